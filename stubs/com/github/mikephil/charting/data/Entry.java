// Stand-in for MPAndroidChart 3.0, which no registry here serves. A renderer: it keeps what it is given, so that it can be read back, and draws nothing.
package com.github.mikephil.charting.data;

public class Entry {
    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
