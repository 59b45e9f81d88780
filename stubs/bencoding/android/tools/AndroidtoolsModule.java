// Stand-in for the native module bencoding.android.tools, which is not in this repo and no registry serves: the
// module class whose app-creation hook the app calls. The hook does nothing.
package bencoding.android.tools;

import org.appcelerator.titanium.TiApplication;

public class AndroidtoolsModule {
	public static void onAppCreate(TiApplication app) {
	}
}
