package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart's Entry (see charts.LineChart). */
public class Entry {
    /**
     * Final here, while the library's Entry lets setX and setY change them.
     */
    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() { return x; }
    public float getY() { return y; }
}
