package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart's PieData (see charts.PieChart). */
public class PieData {
    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() { return dataSet; }
}
