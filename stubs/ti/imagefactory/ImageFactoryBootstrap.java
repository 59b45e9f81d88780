// Stand-in for the native module ti.imagefactory, which is not in this repo and no registry serves: the
// bootstrap class that the app registers with the runtime. It loads nothing.
package ti.imagefactory;

import org.appcelerator.kroll.KrollExternalModule;

public class ImageFactoryBootstrap implements KrollExternalModule {
	public void bootstrap() {
	}
}
