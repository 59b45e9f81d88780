// Stand-in for the native module com.alremex.youtube, which is not in this repo and no registry serves: the
// bootstrap class that the app registers with the runtime. It loads nothing.
package com.alremex.youtube;

import org.appcelerator.kroll.KrollExternalModule;

public class AndroidyoutubeBootstrap implements KrollExternalModule {
	public void bootstrap() {
	}
}
