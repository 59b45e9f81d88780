// Stand-in for the native module facebook, which is not in this repo and no registry serves: the
// module class whose app-creation hook the app calls. The hook does nothing.
package facebook;

import org.appcelerator.titanium.TiApplication;

public class TiFacebookModule {
	public static void onAppCreate(TiApplication app) {
	}
}
