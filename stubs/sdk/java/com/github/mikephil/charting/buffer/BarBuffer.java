package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** Stand-in for MPAndroidChart's BarBuffer (see charts.LineChart): four floats per bar. */
public class BarBuffer {
    public float[] buffer = new float[0];

    public void setPhases(float phaseX, float phaseY) { }
    public void setInverted(boolean inverted) { }
    public void setBarWidth(float barWidth) { }
    public void feed(IBarDataSet data) { }
    public int size() { return buffer.length; }
}
