// Stand-in for the native module fh.imagefactory, which is not in this repo and no registry serves: the
// bootstrap class that the app registers with the runtime. It loads nothing.
package fh.imagefactory;

import org.appcelerator.kroll.KrollExternalModule;

public class ImagefactoryBootstrap implements KrollExternalModule {
	public void bootstrap() {
	}
}
