// Stand-in for the native module bencoding.utterance, which is not in this repo and no registry serves: the
// bootstrap class that the app registers with the runtime. It loads nothing.
package bencoding.utterance;

import org.appcelerator.kroll.KrollExternalModule;

public class UtteranceBootstrap implements KrollExternalModule {
	public void bootstrap() {
	}
}
