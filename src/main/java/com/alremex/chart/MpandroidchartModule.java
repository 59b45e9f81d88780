/*
 * Registers a Titanium module that exposes a sample method and a string property to JavaScript,
 * each of which only logs and returns or accepts a fixed value.
 */
package com.alremex.chart;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.titanium.TiApplication;

/**
 * Exposed to Titanium JavaScript as module "Mpandroidchart" with id "com.alremex.chart".
 */
@Kroll.module(name="Mpandroidchart", id="com.alremex.chart")
public class MpandroidchartModule extends KrollModule {
	private static final String LCAT = "MpandroidchartModule";
	private static final boolean DBG = TiConfig.LOGD;

	public MpandroidchartModule() {
		super();
	}

	/**
	 * Runs once when the application is created and only logs.
	 */
	@Kroll.onAppCreate
	public static void onAppCreate(TiApplication app) {
		Log.d(LCAT, "inside onAppCreate");
	}

	@Kroll.method
	public String example() {
		Log.d(LCAT, "example called");
		return "hello world";
	}

	@Kroll.getProperty
	public String getExampleProp() {
		Log.d(LCAT, "get example property");
		return "hello world";
	}

	/**
	 * The value is only logged and not kept, so getExampleProp still returns "hello world".
	 */
	@Kroll.setProperty
	public void setExampleProp(String value) {
		Log.d(LCAT, "set example property: " + value);
	}

}
