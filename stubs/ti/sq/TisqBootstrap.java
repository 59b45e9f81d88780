// Stand-in for the native module ti.sq, which is not in this repo and no registry serves: the
// bootstrap class that the app registers with the runtime. It loads nothing.
package ti.sq;

import org.appcelerator.kroll.KrollExternalModule;

public class TisqBootstrap implements KrollExternalModule {
	public void bootstrap() {
	}
}
