// Stand-in for the Titanium SDK, which no registry serves: the app's base Application. The app's own onCreate does the setup.
package org.appcelerator.titanium;

import android.app.Application;

public abstract class TiApplication extends Application {
	private static TiApplication instance;
	protected ITiAppInfo appInfo;

	public static TiApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public void postAppInfo() {
	}

	public void postOnCreate() {
	}

	/** Called by the root activity as it starts. */
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
