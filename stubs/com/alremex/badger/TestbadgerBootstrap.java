// Stand-in for the native module com.alremex.badger, which is not in this repo and no registry serves: the
// bootstrap class that the app registers with the runtime. It loads nothing.
package com.alremex.badger;

import org.appcelerator.kroll.KrollExternalModule;

public class TestbadgerBootstrap implements KrollExternalModule {
	public void bootstrap() {
	}
}
