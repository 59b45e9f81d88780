// Stand-in for the native module ti.sq, which is not in this repo and no registry serves: the
// module class whose app-creation hook the app calls. The hook does nothing.
package ti.sq;

import org.appcelerator.titanium.TiApplication;

public class TisqModule {
	public static void onAppCreate(TiApplication app) {
	}
}
