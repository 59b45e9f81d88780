/*
 * Tests LineChartSummarize through its four calls: createChart, refresh, createChartWithParams and
 * refreshWithParams. Each check reads back the single LineChart the view holds as its child. Every
 * test starts from a fresh view set as the content of a freshly started launcher activity, with
 * params parsed from examples/chart.json. Tests edit params before passing it as a string. Points
 * are compared as "x,y" strings cut to int, and series styling is checked by one shared helper so
 * both create and refresh are held to the same look.
 */
package com.alremex.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;

import com.alremex.tmpersonaltraining.TmPersonalTrainingActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The chart view's four calls, read from the chart that the view shows. */
@RunWith(RobolectricTestRunner.class)
public class LineChartSummarizeTest {
    /**
     * JUnit builds a new test instance per test and setUp replaces this view, so every test starts
     * with zero children.
     */
    private LineChartSummarize view;
    /**
     * Parsed again in setUp, so the puts and removes one test makes never reach another.
     */
    private JSONObject params;

    @Before
    public void setUp() throws Exception {
        // setup() takes the activity through create, start and resume, so the view gets a live
        // context and window to attach to.
        Activity activity = Robolectric.buildActivity(TmPersonalTrainingActivity.class).setup().get();
        view = new LineChartSummarize(activity);
        activity.setContentView(view);
        // The path is relative to the working directory; if the file is missing, setUp throws and
        // every test in the class fails.
        params = new JSONObject(new String(Files.readAllBytes(Paths.get("examples/chart.json")), "UTF-8"));
    }

    /** The one chart the view shows. */
    private LineChart shown() {
        // Demanding exactly one child also proves that a later create or refresh replaced the
        // chart or reused it, rather than stacking another.
        assertEquals(1, view.getChildCount());
        return (LineChart) view.getChildAt(0);
    }

    private static List<String> points(LineDataSet set) {
        List<String> points = new ArrayList<>();
        for (Entry entry : set.getValues()) {
            // Both coordinates are cast to int, which truncates toward zero, so a y of 7.9 prints
            // as "7" whether or not the chart kept the fraction.
            points.add((int) entry.getX() + "," + (int) entry.getY());
        }
        return points;
    }

    private static JSONArray series(String json) throws JSONException {
        return new JSONArray(json);
    }

    /**
     * Line colour and fill colour must both equal the given hex colour, and filling under the line
     * must be on.
     */
    private static void assertSeriesStyle(LineDataSet set, String colour) {
        assertEquals(1.75f, set.getLineWidth(), 0);
        assertEquals(5f, set.getCircleRadius(), 0);
        assertEquals(2.5f, set.getCircleHoleRadius(), 0);
        assertEquals(Color.parseColor(colour), set.getColor());
        assertEquals(Color.parseColor(colour), set.getFillColor());
        assertTrue(set.isDrawFilledEnabled());
    }

    @Test
    public void createChartDrawsBothSeriesWithSeriesOneOnTop() throws Exception {
        // The last two arguments come back below as the left axis maximum (20) and granularity
        // (5), with the minimum expected at 0.
        view.createChart(series("[{\"x\": 0, \"y\": 5}, {\"x\": 1, \"y\": 7.9}]"), series("[{\"x\": 0, \"y\": 3}]"), 20, 5);
        List<LineDataSet> sets = shown().getData().getDataSets();
        // Data set 0 holds the second series argument and data set 1 the first, so the first
        // argument is drawn last and ends on top.
        assertEquals(List.of("0,3"), points(sets.get(0)));
        assertEquals(List.of("0,5", "1,7"), points(sets.get(1)));
        assertSeriesStyle(sets.get(0), "#8cc34b");
        assertSeriesStyle(sets.get(1), "#05A9F5");
        YAxis left = shown().getAxisLeft();
        assertEquals(List.of(0f, 20f, 5f), List.of(left.getAxisMinimum(), left.getAxisMaximum(), left.getGranularity()));
        // Only the left axis carries values; the right one must be switched off.
        assertFalse(shown().getAxisRight().isEnabled());
    }

    @Test
    public void refreshPutsNewEntriesIntoTheSameChart() throws Exception {
        view.createChart(series("[{\"x\": 0, \"y\": 5}]"), series("[{\"x\": 0, \"y\": 3}]"), 20, 5);
        LineChart chart = shown();
        // Refresh takes the series in the same order as createChart, so the expected set order
        // below matches the first test.
        view.refresh(series("[{\"x\": 2, \"y\": 9}]"), series("[{\"x\": 2, \"y\": 4}, {\"x\": 3, \"y\": 6}]"));
        // Same instance: refresh swaps the entries inside the existing chart instead of building a
        // new one.
        assertSame(chart, shown());
        List<LineDataSet> sets = chart.getData().getDataSets();
        assertEquals(List.of("2,4", "3,6"), points(sets.get(0)));
        assertEquals(List.of("2,9"), points(sets.get(1)));
        assertSeriesStyle(sets.get(0), "#8cc34b");
        assertSeriesStyle(sets.get(1), "#05A9F5");
    }

    @Test
    public void createChartWithParamsStylesOneSeriesAndLabelsTheXAxis() throws Exception {
        // The non-number "n/a" in the middle is expected to plot as y 0 at x 1, keeping the later
        // point at x 2.
        params.put("data", new JSONArray("[62, \"n/a\", 70]"));
        view.createChartWithParams(params.toString());
        LineDataSet set = shown().getData().getDataSets().get(0);
        assertEquals(List.of("0,62", "1,0", "2,70"), points(set));
        // The params path styles its single series differently from createChart: width 2, radius
        // 5, hole 3, and a fill colour distinct from the line colour.
        assertEquals(List.of(2f, 5f, 3f), List.of(set.getLineWidth(), set.getCircleRadius(), set.getCircleHoleRadius()));
        assertEquals(Color.parseColor("#05A9F5"), set.getColor());
        assertEquals(Color.parseColor("#B3E5FC"), set.getFillColor());
        YAxis left = shown().getAxisLeft();
        // The test changed only "data", so 50, 80 and 5 come from examples/chart.json or the
        // view's own defaults.
        assertEquals(List.of(50f, 80f, 5f), List.of(left.getAxisMinimum(), left.getAxisMaximum(), left.getGranularity()));
        assertTrue(shown().getXAxis().isDrawLabelsEnabled());
        // The formatter is asked for a fractional position, 2.9, and must still return a label,
        // here "Wed".
        assertEquals("Wed", shown().getXAxis().getValueFormatter().getFormattedValue(2.9f, shown().getXAxis()));
    }

    @Test
    public void refreshWithParamsShowsOneChartWithTheNewData() throws Exception {
        view.createChartWithParams(params.toString());
        params.put("data", new JSONArray("[71, 73]"));
        // Raising the y maximum to 90 checks that refreshWithParams reapplies the axis settings,
        // not just the data.
        params.getJSONObject("yAxis").put("max", 90);
        view.refreshWithParams(params.toString());
        LineDataSet set = shown().getData().getDataSets().get(0);
        assertEquals(List.of("0,71", "1,73"), points(set));
        assertEquals(90f, shown().getAxisLeft().getAxisMaximum(), 0);
        // After refreshWithParams the x labels are expected off, unlike after
        // createChartWithParams.
        assertFalse(shown().getXAxis().isDrawLabelsEnabled());
    }

    @Test
    public void aMissingKeyAddsNoChartAndALabelPastTheEndIsEmpty() throws Exception {
        // A point without "y" in the first series, or without "x" in the second, must raise
        // JSONException.
        assertThrows(JSONException.class, () -> view.createChart(series("[{\"x\": 0}]"), series("[]"), 10, 1));
        assertThrows(JSONException.class, () -> view.createChart(series("[]"), series("[{\"y\": 1}]"), 10, 1));
        params.remove("yAxis");
        assertThrows(JSONException.class, () -> view.createChartWithParams(params.toString()));
        // None of the three failing calls may leave a chart behind, so each must throw before the
        // view adds its child.
        assertEquals(0, view.getChildCount());
        // With one label, position 1 is past the end and must format as an empty string; a null
        // axis argument is accepted.
        assertEquals("", new MyXAxisValueFormatter(new JSONArray("[\"Mon\"]")).getFormattedValue(1f, null));
    }
}
