// Stand-in for the native module ti.cloudpush, which is not in this repo and no registry serves: the
// bootstrap class that the app registers with the runtime. It loads nothing.
package ti.cloudpush;

import org.appcelerator.kroll.KrollExternalModule;

public class CloudpushBootstrap implements KrollExternalModule {
	public void bootstrap() {
	}
}
