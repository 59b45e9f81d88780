// Stand-in for MPAndroidChart 3.0, which no registry here serves. A renderer: it keeps what it is given, so that it can be read back, and draws nothing.
package com.github.mikephil.charting.components;

public class Legend {
    private LegendEntry[] customEntries;

    public void setCustom(LegendEntry[] entries) {
        customEntries = entries;
    }

    public LegendEntry[] getCustomEntries() {
        return customEntries;
    }
}
