// Stand-in for the native module yy.logcatcher, which is not in this repo and no registry serves: the
// module class whose app-creation hook the app calls. The hook does nothing.
package yy.logcatcher;

import org.appcelerator.titanium.TiApplication;

public class TilogcatcherModule {
	public static void onAppCreate(TiApplication app) {
	}
}
