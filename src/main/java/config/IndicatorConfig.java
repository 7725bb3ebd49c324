/*
 * Holds an indicator's number and maximum, text sizing and style, colours, shape, background and
 * behaviour flags as plain mutable public fields, with no logic of its own.
 */
package config;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * The count indicator's look, read from its styled attributes by LoadingIndicatorBinding.
 */
public final class IndicatorConfig {
    public int number;
    public int maxNumber;
    public float textSize;
    public float padding;
    public float size;
    public int textStyle;
    public Typeface typeface;
    public Drawable background;
    public boolean hideOnZero;
    public boolean showNumber;
    public boolean showOverflow;
    public boolean exactMode;
    public boolean dragEnabled;
    public boolean animationEnabled;
    public int color;
    public int textColor;
    public int shape;
}
