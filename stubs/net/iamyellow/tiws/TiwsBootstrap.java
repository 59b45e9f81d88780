// Stand-in for the native module net.iamyellow.tiws, which is not in this repo and no registry serves: the
// bootstrap class that the app registers with the runtime. It loads nothing.
package net.iamyellow.tiws;

import org.appcelerator.kroll.KrollExternalModule;

public class TiwsBootstrap implements KrollExternalModule {
	public void bootstrap() {
	}
}
