// Stand-in for the native module ti.playservices, which is not in this repo and no registry serves: the
// bootstrap class that the app registers with the runtime. It loads nothing.
package ti.playservices;

import org.appcelerator.kroll.KrollExternalModule;

public class PlayServicesBootstrap implements KrollExternalModule {
	public void bootstrap() {
	}
}
