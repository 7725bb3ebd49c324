/*
 * LinearLayout that scales its own drawing around its center by a factor set through setScaleBoth.
 */
package com.allevio.mobile.siswa.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LinearLayoutSlider extends LinearLayout {
    public float scale = 1.0f;

    public LinearLayoutSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        final int w = getWidth();
        final int h = getHeight();

        final float scale = this.scale;
        // The pivot is the center, found with integer division. For example, scale 0.9 on a 200 ×
        // 100 view shrinks the drawing toward (100, 50).
        canvas.scale(scale, scale, w / 2, h / 2);

        super.onDraw(canvas);
    }

    public void setScaleBoth(float scale) {
        this.scale = scale;
        // Invalidates the view so that the new scale is applied in the next draw.
        invalidate();
    }
}
