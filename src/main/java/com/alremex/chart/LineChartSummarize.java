/*
 * Wraps an MPAndroidChart LineChart in a full-size LinearLayout and fills it from JSON.
 * createChart and refresh draw two filled series with fixed styling from arrays of {x, y} objects.
 * createChartWithParams and refreshWithParams draw one series from a JSON string that also carries
 * theme colours, sizes and axis ranges. The create methods build mChart and add it as a child, and
 * refresh swaps only the data on that existing chart, so it needs a create call first.
 * refreshWithParams builds a new chart and replaces all children.
 */
package com.alremex.chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.LinearLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LineChartSummarize extends LinearLayout {


    /**
     * Chart currently shown; null until a create method or refreshWithParams runs, and refresh
     * reads it without a check.
     */
    LineChart mChart = null;

    public LineChartSummarize(Context context) {
        super(context);
        // Fills the parent so the chart, itself MATCH_PARENT, takes the whole area given to this
        // view.
        this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

    }

    /**
     * Each element of dataArr1 and dataArr2 must be an object with int "x" and "y"; a missing or
     * non-int field throws JSONException before anything is added. The left axis runs from 0 to
     * maxY, and granularity is its minimum step between labels. Each call builds a new chart and
     * adds it, leaving earlier children in place.
     */
    public void createChart(JSONArray dataArr1, JSONArray dataArr2, int maxY, int granularity) throws JSONException {

        mChart = new LineChart(getContext());
        mChart.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        ArrayList<Entry> yVals = new ArrayList<>();
        for (int i = 0; i < dataArr1.length(); i++) {

            JSONObject data = dataArr1.getJSONObject(i);
            // JSON ints become float coordinates; for example {"x":3,"y":12} plots at (3.0, 12.0).
            yVals.add(new Entry(data.getInt("x"), data.getInt("y")));
        }

        LineDataSet set1 = new LineDataSet(yVals, "Line 1");

        set1.setLineWidth(1.75f);
        set1.setCircleRadius(5f);
        set1.setCircleHoleRadius(2.5f);
        set1.setColor(Color.parseColor("#05A9F5"));
        set1.setCircleColor(Color.parseColor("#05A9F5"));
        set1.setHighLightColor(Color.parseColor("#05A9F5"));
        set1.setFillColor(Color.parseColor("#05A9F5"));
        // Hides the number printed beside each point.
        set1.setDrawValues(false);

        ArrayList<Entry> yVals2 = new ArrayList<>();
        for (int i = 0; i < dataArr2.length(); i++) {

            JSONObject data = dataArr2.getJSONObject(i);
            yVals2.add(new Entry(data.getInt("x"), data.getInt("y")));
        }

        LineDataSet set2 = new LineDataSet(yVals2, "Line 2");
        set2.setLineWidth(1.75f);
        set2.setCircleRadius(5f);
        set2.setCircleHoleRadius(2.5f);
        set2.setColor(Color.parseColor("#8cc34b"));
        set2.setCircleColor(Color.parseColor("#8cc34b"));
        set2.setHighLightColor(Color.parseColor("#8cc34b"));
        set2.setFillColor(Color.parseColor("#8cc34b"));
        set2.setDrawValues(false);


        // When a fill drawable is set, the area under the line is painted with it instead of the
        // fill colour; here both are the same colour.
        ColorDrawable cd = new ColorDrawable(Color.parseColor("#05A9F5"));
        set1.setFillDrawable(cd);
        set1.setDrawFilled(true);

        ColorDrawable cd2 = new ColorDrawable(Color.parseColor("#8cc34b"));
        set2.setFillDrawable(cd2);
        set2.setDrawFilled(true);


        // set1 is listed last, so it is drawn after, and over, set2.
        LineData lineData = new LineData(set2, set1);


        mChart.setDragEnabled(false);
        // With touch off the chart ignores gestures, so drag and pinch zoom have no effect either.
        mChart.setTouchEnabled(false);
        mChart.setPinchZoom(false);


        Description desc = new Description();
        // Empty text, so no description label is drawn on the chart.
        desc.setText("");
        mChart.setDescription(desc);

        LegendEntry[] legendEntries = new LegendEntry[1];

        LegendEntry legendEntry = new LegendEntry();

        legendEntries[0] = legendEntry;

        mChart.getLegend().setCustom(legendEntries);


        // X labels are hidden, and the axis starts at 0 with step 1 to match the integer x values.
        mChart.getXAxis().setDrawLabels(false);
        mChart.getXAxis().setDrawGridLines(false);


        mChart.getXAxis().setAxisMinimum(0);
        mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mChart.getXAxis().setGranularity(1f);

        mChart.getAxisLeft().setDrawLabels(true);
        mChart.getAxisRight().setDrawLabels(false);

        mChart.getAxisLeft().setDrawGridLines(true);
        // Only the left axis shows values; the right axis is disabled entirely.
        mChart.getAxisRight().setEnabled(false);

        mChart.getAxisLeft().setAxisMinimum(0);
        mChart.getAxisLeft().setAxisMaximum(maxY);

        mChart.getAxisLeft().setGranularity(granularity);



        // set data
        mChart.setData(lineData);

        // The chart is attached before invalidate, which forces a redraw with the new data.
        addView(mChart);

        mChart.invalidate();  // refresh

    }//createChart

    /**
     * Rebuilds both data sets with the same styling as createChart and swaps them into the
     * existing mChart. Axes, ranges and legend stay as set at creation, so createChart or
     * createChartWithParams must have run first, or mChart is null.
     */
    public void refresh(JSONArray dataArr1, JSONArray dataArr2) throws JSONException {


        ArrayList<Entry> yVals = new ArrayList<>();
        for (int i = 0; i < dataArr1.length(); i++) {

            JSONObject data = dataArr1.getJSONObject(i);
            yVals.add(new Entry(data.getInt("x"), data.getInt("y")));
        }

        LineDataSet set1 = new LineDataSet(yVals, "Line 1");

        set1.setLineWidth(1.75f);
        set1.setCircleRadius(5f);
        set1.setCircleHoleRadius(2.5f);
        set1.setColor(Color.parseColor("#05A9F5"));
        set1.setCircleColor(Color.parseColor("#05A9F5"));
        set1.setHighLightColor(Color.parseColor("#05A9F5"));
        set1.setFillColor(Color.parseColor("#05A9F5"));
        set1.setDrawValues(false);

        ArrayList<Entry> yVals2 = new ArrayList<>();
        for (int i = 0; i < dataArr2.length(); i++) {

            JSONObject data = dataArr2.getJSONObject(i);
            yVals2.add(new Entry(data.getInt("x"), data.getInt("y")));
        }

        LineDataSet set2 = new LineDataSet(yVals2, "Line 2");
        set2.setLineWidth(1.75f);
        set2.setCircleRadius(5f);
        set2.setCircleHoleRadius(2.5f);
        set2.setColor(Color.parseColor("#8cc34b"));
        set2.setCircleColor(Color.parseColor("#8cc34b"));
        set2.setHighLightColor(Color.parseColor("#8cc34b"));
        set2.setFillColor(Color.parseColor("#8cc34b"));
        set2.setDrawValues(false);


        ColorDrawable cd = new ColorDrawable(Color.parseColor("#05A9F5"));
        set1.setFillDrawable(cd);
        set1.setDrawFilled(true);

        ColorDrawable cd2 = new ColorDrawable(Color.parseColor("#8cc34b"));
        set2.setFillDrawable(cd2);
        set2.setDrawFilled(true);


        LineData lineData = new LineData(set2, set1);

        mChart.setData(lineData);
        mChart.invalidate();
    }

    /**
     * params must hold "data" as an array of numbers; "theme.drawing" with line width and colour,
     * symbol width and lineWidth, and fillColor; "xAxis" with interval and labels; and "yAxis"
     * with min, max and interval. Any missing key throws JSONException. A bad colour string makes
     * Color.parseColor throw IllegalArgumentException.
     */
    public void createChartWithParams(String params) throws JSONException {


        JSONObject obj = new JSONObject(params);

        JSONArray dataArr1 = obj.getJSONArray("data");

        mChart = new LineChart(getContext());
        mChart.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        ArrayList<Entry> yVals = new ArrayList<>();
        for (int i = 0; i < dataArr1.length(); i++) {
            // x is the array index and y is optInt, which gives 0 for a non-numeric element; for
            // example [4, 7] plots (0, 4) and (1, 7).
            yVals.add(new Entry(i, dataArr1.optInt(i)));
        }

        LineDataSet set1 = new LineDataSet(yVals, "Line 1");

        set1.setLineWidth(obj.getJSONObject("theme").getJSONObject("drawing").getJSONObject("line").getInt("width"));
        // The circle radius is half the symbol width.
        set1.setCircleRadius(obj.getJSONObject("theme").getJSONObject("drawing").getJSONObject("symbol").getInt("width") / 2f);

        // The hole leaves a ring half of lineWidth thick. For example, with width 10 and lineWidth
        // 2, the radius is 5 and the hole is (10 - 2) / 2 = 4, leaving a ring 1 unit wide.
        float hole = (obj.getJSONObject("theme").getJSONObject("drawing").getJSONObject("symbol").getInt("width") - obj.getJSONObject("theme").getJSONObject("drawing").getJSONObject("symbol").getInt("lineWidth")) / 2f;
        set1.setCircleHoleRadius(hole);
        set1.setColor(Color.parseColor(obj.getJSONObject("theme").getJSONObject("drawing").getJSONObject("line").getString("color")));
        set1.setCircleColor(Color.parseColor(obj.getJSONObject("theme").getJSONObject("drawing").getJSONObject("line").getString("color")));
        set1.setHighLightColor(Color.parseColor(obj.getJSONObject("theme").getJSONObject("drawing").getJSONObject("line").getString("color")));
        // The fill uses its own colour, separate from the line colour.
        set1.setFillColor(Color.parseColor(obj.getJSONObject("theme").getJSONObject("drawing").getString("fillColor")));
        set1.setDrawValues(false);


        ColorDrawable cd = new ColorDrawable(Color.parseColor(obj.getJSONObject("theme").getJSONObject("drawing").getString("fillColor")));
        set1.setFillDrawable(cd);
        set1.setDrawFilled(true);


        LineData lineData = new LineData(set1);


        mChart.setDragEnabled(false);
        mChart.setTouchEnabled(false);
        mChart.setPinchZoom(false);


        Description desc = new Description();
        desc.setText("");
        mChart.setDescription(desc);

        LegendEntry[] legendEntries = new LegendEntry[1];

        LegendEntry legendEntry = new LegendEntry();

        legendEntries[0] = legendEntry;

        mChart.getLegend().setCustom(legendEntries);


        // Unlike createChart, x labels are shown here, with text supplied by the formatter below.
        mChart.getXAxis().setDrawLabels(true);
        mChart.getXAxis().setDrawGridLines(false);

        mChart.getXAxis().setAxisMinimum(0);
        mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // The interval is the minimum label spacing in index steps; with interval 2, labels are at
        // least two indices apart.
        mChart.getXAxis().setGranularity(obj.getJSONObject("xAxis").getInt("interval"));


        JSONArray labelArray = obj.getJSONObject("xAxis").getJSONArray("labels");


        // The formatter maps each x index to the entry at that position in "labels".
        IAxisValueFormatter formatter = new MyXAxisValueFormatter(labelArray);
        mChart.getXAxis().setValueFormatter(formatter);

        mChart.getAxisLeft().setDrawLabels(true);
        mChart.getAxisRight().setDrawLabels(false);

        mChart.getAxisLeft().setDrawGridLines(true);
        mChart.getAxisRight().setEnabled(false);

        // The y range and step come from "yAxis" instead of fixed values.
        mChart.getAxisLeft().setAxisMinimum(obj.getJSONObject("yAxis").getInt("min"));
        mChart.getAxisLeft().setAxisMaximum(obj.getJSONObject("yAxis").getInt("max"));
        mChart.getAxisLeft().setGranularity(obj.getJSONObject("yAxis").getInt("interval"));



        // set data
        mChart.setData(lineData);

        addView(mChart);

        mChart.invalidate();  // refresh

    }//createChartWithParams

    /**
     * Parses params the same way as createChartWithParams, but it hides x labels and sets no
     * formatter. It always builds a fresh chart and swaps it in, so it needs no earlier create
     * call.
     */
    public void refreshWithParams(String params) throws JSONException {

        JSONObject obj = new JSONObject(params);

        JSONArray dataArr1 = obj.getJSONArray("data");

        mChart = new LineChart(getContext());
        mChart.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        ArrayList<Entry> yVals = new ArrayList<>();
        for (int i = 0; i < dataArr1.length(); i++) {
            yVals.add(new Entry(i, dataArr1.optInt(i)));
        }

        LineDataSet set1 = new LineDataSet(yVals, "Line 1");

        set1.setLineWidth(obj.getJSONObject("theme").getJSONObject("drawing").getJSONObject("line").getInt("width"));
        set1.setCircleRadius(obj.getJSONObject("theme").getJSONObject("drawing").getJSONObject("symbol").getInt("width") / 2f);
        float hole = (obj.getJSONObject("theme").getJSONObject("drawing").getJSONObject("symbol").getInt("width") - obj.getJSONObject("theme").getJSONObject("drawing").getJSONObject("symbol").getInt("lineWidth")) / 2f;
        set1.setCircleHoleRadius(hole);
        set1.setColor(Color.parseColor(obj.getJSONObject("theme").getJSONObject("drawing").getJSONObject("line").getString("color")));
        set1.setCircleColor(Color.parseColor(obj.getJSONObject("theme").getJSONObject("drawing").getJSONObject("line").getString("color")));
        set1.setHighLightColor(Color.parseColor(obj.getJSONObject("theme").getJSONObject("drawing").getJSONObject("line").getString("color")));
        set1.setFillColor(Color.parseColor(obj.getJSONObject("theme").getJSONObject("drawing").getString("fillColor")));
        set1.setDrawValues(false);


        ColorDrawable cd = new ColorDrawable(Color.parseColor(obj.getJSONObject("theme").getJSONObject("drawing").getString("fillColor")));
        set1.setFillDrawable(cd);
        set1.setDrawFilled(true);


        LineData lineData = new LineData(set1);


        mChart.setDragEnabled(false);
        mChart.setTouchEnabled(false);
        mChart.setPinchZoom(false);

        Description desc = new Description();
        desc.setText("");
        mChart.setDescription(desc);


        LegendEntry[] legendEntries = new LegendEntry[1];

        LegendEntry legendEntry = new LegendEntry();

        legendEntries[0] = legendEntry;

        mChart.getLegend().setCustom(legendEntries);


        mChart.getXAxis().setDrawLabels(false);
        mChart.getXAxis().setDrawGridLines(false);

        mChart.getXAxis().setAxisMinimum(0);
        mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mChart.getXAxis().setGranularity(obj.getJSONObject("xAxis").getInt("interval"));

        mChart.getAxisLeft().setDrawLabels(true);
        mChart.getAxisRight().setDrawLabels(false);

        mChart.getAxisLeft().setDrawGridLines(true);
        mChart.getAxisRight().setEnabled(false);

        mChart.getAxisLeft().setAxisMinimum(obj.getJSONObject("yAxis").getInt("min"));
        mChart.getAxisLeft().setAxisMaximum(obj.getJSONObject("yAxis").getInt("max"));
        mChart.getAxisLeft().setGranularity(obj.getJSONObject("yAxis").getInt("interval"));



        // set data
        mChart.setData(lineData);

        // Drops the previous chart so only the new one is shown.
        removeAllViews();
        addView(mChart);

        mChart.invalidate();  // refresh
    }

}
