// Stand-in for the native module facebook, which is not in this repo and no registry serves: the
// bootstrap class that the app registers with the runtime. It loads nothing.
package facebook;

import org.appcelerator.kroll.KrollExternalModule;

public class FacebookBootstrap implements KrollExternalModule {
	public void bootstrap() {
	}
}
