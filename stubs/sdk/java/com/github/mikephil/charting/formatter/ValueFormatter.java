package com.github.mikephil.charting.formatter;

/** Stand-in for MPAndroidChart's ValueFormatter (see charts.LineChart). */
public abstract class ValueFormatter {
    public String getFormattedValue(float value) { return String.valueOf(value); }
}
