package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's Legend (see LineChart). */
public class Legend extends ComponentBase {
}
