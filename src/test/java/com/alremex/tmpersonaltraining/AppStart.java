/*
 * Starts the app in Robolectric the way a device would: the Application from the manifest, then
 * the launcher activity found through its launch intent. It then builds a window with the tracker
 * view above a chart, fills both from JSON files named by system properties, and prints getData().
 * Finally it saves the drawn window as a PNG. The views are placed in the content view before data
 * is loaded, and the decor view is measured and laid out by hand before being drawn into the
 * bitmap.
 */
package com.alremex.tmpersonaltraining;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.alremex.chart.LineChartSummarize;
import com.alremex.tracker.EnduranceViewProxy;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.appcelerator.kroll.KrollDict;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start: Android's part (the Application from the manifest, then the launcher
 * activity) as Robolectric runs it, then what the app's JavaScript does with the two views.
 * Inputs: -Dworkout=<workout JSON file> -Dmode=edit|preview -Dchart=<chart JSON file>
 * [-Dpng=<output file>]. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2000dp-mdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Each file property falls back to the matching file under examples/ when not set, and is
        // read as UTF-8.
        String workout = new String(Files.readAllBytes(Paths.get(System.getProperty("workout", "examples/workout.json"))), "UTF-8");
        String chartParams = new String(Files.readAllBytes(Paths.get(System.getProperty("chart", "examples/chart.json"))), "UTF-8");
        // Any mode value other than exactly "preview", a typo included, gives edit mode.
        int mode = "preview".equals(System.getProperty("mode", "edit")) ? EnduranceViewProxy.TRACKER_MODE_PREVIEW : EnduranceViewProxy.TRACKER_MODE_EDIT;

        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The activity class is taken from the manifest's launch intent rather than named, so
        // whatever the manifest declares as launcher is what runs.
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        EnduranceViewProxy tracker = new EnduranceViewProxy();
        tracker.setActivity(activity);
        KrollDict options = new KrollDict();
        options.put("jsonData", workout);
        options.put("mode", mode);
        // Options go in through the creation dict, as the JavaScript side passes them, before
        // createView is called.
        tracker.handleCreationDict(options);
        View trackerView = tracker.createView(activity).getNativeView();

        LineChartSummarize chart = new LineChartSummarize(activity);
        chart.setBackgroundColor(Color.rgb(245, 245, 245));
        LinearLayout window = new LinearLayout(activity);
        window.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1 gives the tracker all the height the chart's fixed 200 pixels
        // leave; at the mdpi qualifier above, 200 px is also 200 dp.
        window.addView(trackerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        window.addView(chart, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 200));
        activity.setContentView(window);

        // reload is called again after the view is attached, with the same JSON and mode the
        // creation dict held.
        tracker.reload(workout, mode);
        System.out.println("getData(): " + tracker.getData());
        chart.createChartWithParams(chartParams);

        View root = activity.getWindow().getDecorView();
        // Measuring and laying out at the window's own size gives the views added after setup()
        // real sizes before drawing.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        // Runs the pre-draw listeners once, as a real frame would before drawing.
        root.getViewTreeObserver().dispatchOnPreDraw();
        // Under the NATIVE graphics mode set on the class, drawing into this bitmap produces real
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String png = System.getProperty("png", "target/window.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("window: " + png);
    }
}
