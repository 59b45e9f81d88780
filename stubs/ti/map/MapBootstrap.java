// Stand-in for the native module ti.map, which is not in this repo and no registry serves: the
// bootstrap class that the app registers with the runtime. It loads nothing.
package ti.map;

import org.appcelerator.kroll.KrollExternalModule;

public class MapBootstrap implements KrollExternalModule {
	public void bootstrap() {
	}
}
