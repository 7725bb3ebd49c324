package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's Description (see LineChart). */
public class Description extends ComponentBase {
}
