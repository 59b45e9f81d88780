package com.alremex.tmpersonaltraining;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

/**
 * The app's info, created by TmPersonalTrainingApplication.onCreate before postAppInfo().
 */
public final class TmPersonalTrainingAppInfo implements ITiAppInfo {

	/**
	 * Called with the running application; this constructor reads nothing from it.
	 */
	public TmPersonalTrainingAppInfo(TiApplication app) {
	}
}
