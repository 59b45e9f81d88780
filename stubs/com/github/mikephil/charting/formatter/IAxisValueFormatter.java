// Stand-in for MPAndroidChart 3.0, which no registry here serves. A renderer: it keeps what it is given, so that it can be read back, and draws nothing.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
