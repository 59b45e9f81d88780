// Stand-in for the native module com.alremex.openurl, which is not in this repo and no registry serves: the
// module class whose app-creation hook the app calls. The hook does nothing.
package com.alremex.openurl;

import org.appcelerator.titanium.TiApplication;

public class OpenurlModule {
	public static void onAppCreate(TiApplication app) {
	}
}
