package com.alremex.tracker;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.titanium.TiApplication;

/**
 * Native module class with example method and property
 */
public class AndroidTrackerModule extends KrollModule {

    private static final String LCAT = "AndroidTrackerModule";
    /**
     * Captured once at class load, so changing TiConfig.LOGD later has no effect on this flag.
     */
    private static final boolean DBG = TiConfig.LOGD;

    /**
     * Constructs a new module instance
     */
    public AndroidTrackerModule() {
        super();
    }

    /**
     * Called internally
     * The app instance has been created
     */
    public static void onAppCreate(TiApplication app) {
        Log.d(LCAT, "inside onAppCreate");
    }

    public String example() {
        Log.d(LCAT, "example called");
        return "hello world";
    }

    public String getExampleProp() {
        Log.d(LCAT, "get example property");
        return "hello world";
    }

    public void setExampleProp(String value) {
        Log.d(LCAT, "set example property: " + value);
    }
}
