// Stand-in for the native module com.alremex.activityevents, which is not in this repo and no registry serves: the
// bootstrap class that the app registers with the runtime. It loads nothing.
package com.alremex.activityevents;

import org.appcelerator.kroll.KrollExternalModule;

public class ActivityEventsBootstrap implements KrollExternalModule {
	public void bootstrap() {
	}
}
