// Stand-in for MPAndroidChart 3.0, which no registry here serves. A renderer that draws nothing:
// it keeps the data and settings that are read back and ignores the rest.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<LineDataSet> dataSets;

    public LineData(LineDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }
}
