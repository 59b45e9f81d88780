// Stand-in for the native module bencoding.android.tools, which is not in this repo and no registry serves: the
// bootstrap class that the app registers with the runtime. It loads nothing.
package bencoding.android.tools;

import org.appcelerator.kroll.KrollExternalModule;

public class AndroidtoolsBootstrap implements KrollExternalModule {
	public void bootstrap() {
	}
}
