package com.alremex.tracker;

import org.appcelerator.kroll.KrollExternalModule;

/**
 * Bootstraps the external module through its native bootstrap
 */
public class AndroidTrackerBootstrap implements KrollExternalModule {

    /**
     * Delegates to the native bootstrap
     */
    @Override
    public void bootstrap() {
        // The native method must be registered by the library loader before this runs, or the call
        // throws UnsatisfiedLinkError.
        nativeBootstrap();
    }

    /**
     * Native bootstrap entry point
     */
    private native void nativeBootstrap();
}
