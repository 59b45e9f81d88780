// Stand-in for the native module bencoding.utterance, which is not in this repo and no registry serves: the
// module class whose app-creation hook the app calls. The hook does nothing.
package bencoding.utterance;

import org.appcelerator.titanium.TiApplication;

public class UtteranceModule {
	public static void onAppCreate(TiApplication app) {
	}
}
