// Stand-in for the native module yy.logcatcher, which is not in this repo and no registry serves: the
// bootstrap class that the app registers with the runtime. It loads nothing.
package yy.logcatcher;

import org.appcelerator.kroll.KrollExternalModule;

public class TilogcatcherBootstrap implements KrollExternalModule {
	public void bootstrap() {
	}
}
