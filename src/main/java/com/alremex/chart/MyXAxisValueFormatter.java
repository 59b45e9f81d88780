/*
 * Supplies x-axis label text by looking up each axis value as an index into a JSON array.
 */
package com.alremex.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import org.json.JSONArray;

public class MyXAxisValueFormatter implements IAxisValueFormatter {

    private JSONArray mLabels;

    public MyXAxisValueFormatter(JSONArray labelArray) {
        mLabels = labelArray;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The value is truncated to an int index; an index out of range yields an empty string.
        return mLabels.optString((int) value);
    }
}
