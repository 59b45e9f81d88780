/*
 * Checks the start-up that Robolectric runs from the manifest. The Application must be
 * TmPersonalTrainingApplication. Its start must register every external module with the V8 runtime
 * and as a custom module info, both in MODULE_IDS order. The launcher activity named by the launch
 * intent must then open and show its window.
 */
package com.alremex.tmpersonaltraining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TmPersonalTrainingApplicationTest {

    /**
     * Both checks compare against this exact order, so a module added, removed or moved in
     * start-up registration must be mirrored here.
     */
    private static final List<String> MODULE_IDS = Arrays.asList("com.alremex.youtube", "ti.cloudpush", "facebook",
            "fh.imagefactory", "ti.imagefactory", "yy.logcatcher", "ti.sq", "bencoding.utterance", "bencoding.alarmmanager",
            "net.iamyellow.tiws", "com.alremex.tracker", "ti.map", "com.alremex.chart", "com.alremex.badger",
            "bencoding.android.tools", "com.alremex.activityevents", "com.alremex.openurl", "ti.playservices");

    @Test
    public void startsWithEveryModuleAndOpensTheLauncherActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof TmPersonalTrainingApplication);

        V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
        // Copying the keys into a list makes the comparison order-sensitive, so the runtime's
        // module map must keep registration order.
        assertEquals(MODULE_IDS, new ArrayList<>(runtime.getExternalModules().keySet()));
        // Only the tracker module's bootstrap class is checked by name.
        assertEquals("com.alremex.tracker.AndroidTrackerBootstrap", runtime.getExternalModules().get("com.alremex.tracker").getName());
        // LinkedHashSet drops repeated ids but keeps first-seen order, so a module listed more
        // than once in the info list still matches.
        LinkedHashSet<String> infoIds = new LinkedHashSet<>();
        for (KrollModuleInfo info : KrollModule.getCustomModuleInfoList()) {
            infoIds.add(info.getId());
        }
        assertEquals(MODULE_IDS, new ArrayList<>(infoIds));

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertTrue(activity instanceof TmPersonalTrainingActivity);
        // isShown is true only when the decor view and all its ancestors are visible and attached
        // to a window.
        assertTrue(activity.getWindow().getDecorView().isShown());
    }
}
