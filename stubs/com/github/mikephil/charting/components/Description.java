// Stand-in for MPAndroidChart 3.0, which no registry here serves. A renderer that draws nothing:
// it keeps the data and settings that are read back and ignores the rest.
package com.github.mikephil.charting.components;

public class Description {

    /**
     * The text is dropped here, while MPAndroidChart stores it.
     */
    public void setText(String text) {
    }
}
