// Stand-in for the native module fh.imagefactory, which is not in this repo and no registry serves: the
// module class whose app-creation hook the app calls. The hook does nothing.
package fh.imagefactory;

import org.appcelerator.titanium.TiApplication;

public class ImagefactoryModule {
	public static void onAppCreate(TiApplication app) {
	}
}
