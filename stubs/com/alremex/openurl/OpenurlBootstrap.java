// Stand-in for the native module com.alremex.openurl, which is not in this repo and no registry serves: the
// bootstrap class that the app registers with the runtime. It loads nothing.
package com.alremex.openurl;

import org.appcelerator.kroll.KrollExternalModule;

public class OpenurlBootstrap implements KrollExternalModule {
	public void bootstrap() {
	}
}
