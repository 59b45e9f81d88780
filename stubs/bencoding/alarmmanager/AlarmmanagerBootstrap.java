// Stand-in for the native module bencoding.alarmmanager, which is not in this repo and no registry serves: the
// bootstrap class that the app registers with the runtime. It loads nothing.
package bencoding.alarmmanager;

import org.appcelerator.kroll.KrollExternalModule;

public class AlarmmanagerBootstrap implements KrollExternalModule {
	public void bootstrap() {
	}
}
