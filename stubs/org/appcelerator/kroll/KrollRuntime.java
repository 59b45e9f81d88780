// Stand-in for the Titanium SDK, which no registry serves: the JavaScript runtime the app starts. It runs no script.
package org.appcelerator.kroll;

import android.content.Context;

public abstract class KrollRuntime {
	private static KrollRuntime instance;

	public static void init(Context context, KrollRuntime runtime) {
		// This only stores the runtime, whereas Titanium also starts its thread.
		instance = runtime;
	}

	public static KrollRuntime getInstance() {
		return instance;
	}
}
