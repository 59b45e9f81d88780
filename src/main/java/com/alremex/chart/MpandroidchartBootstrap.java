/*
 * Titanium external-module entry point; bootstrap hands control to a native method.
 */
package com.alremex.chart;

import org.appcelerator.kroll.KrollExternalModule;

public class MpandroidchartBootstrap implements KrollExternalModule
{
    public void bootstrap()
    {
        nativeBootstrap();
    }

    private native void nativeBootstrap();
}
