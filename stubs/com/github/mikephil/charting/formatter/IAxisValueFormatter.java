// Stand-in for MPAndroidChart 3.0, which no registry here serves. A renderer that draws nothing:
// it keeps the data and settings that are read back and ignores the rest.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
