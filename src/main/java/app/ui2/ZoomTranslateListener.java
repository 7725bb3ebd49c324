/*
 * Animates a ZoomageView's image matrix by adding a fraction of fixed translation and scale deltas
 * to a start matrix on each animator frame. The constructor copies the view's current image matrix
 * into clone and allocates a nine-element values array. Both are reused on every update instead of
 * being reallocated. Each update resets clone to startMatrix first, so offsets from earlier frames
 * never accumulate.
 */
package app.ui2;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.jsibbold.zoomage.ZoomageView;

public final class ZoomTranslateListener implements ValueAnimator.AnimatorUpdateListener
{
    
    public ZoomTranslateListener(ZoomageView view, Matrix matrix, float deltaTranslateX, float deltaTranslateY, float deltaScaleX, float deltaScaleY)
    {
        super();
        this.view = view;
        // Stored by reference, not copied, so later changes to the passed matrix show up in
        // following frames.
        startMatrix = matrix;
        this.deltaTranslateX = deltaTranslateX;
        this.deltaTranslateY = deltaTranslateY;
        this.deltaScaleX = deltaScaleX;
        this.deltaScaleY = deltaScaleY;
        // These copied contents are replaced by startMatrix on the first update.
        clone = new Matrix(view.getImageMatrix());
        values = new float[9];
    }

    // Applies the animated fraction of the translation and scale deltas to the start matrix.
    @Override
    public final void onAnimationUpdate(ValueAnimator animator)
    {
        // The cast requires Float values; fraction = 0 shows startMatrix, and fraction = 1 applies
        // the full deltas.
        float fraction = (Float)animator.getAnimatedValue();
        Matrix matrix = clone;
        matrix.set(startMatrix);
        matrix.getValues(values);
        // Start scale 1, deltaScaleX 1, fraction 0.5 yields 1.5.
        values[Matrix.MTRANS_X] = values[Matrix.MTRANS_X] + fraction * deltaTranslateX;
        values[Matrix.MTRANS_Y] = values[Matrix.MTRANS_Y] + fraction * deltaTranslateY;
        // Only the scale and translate entries change; skew and perspective keep the startMatrix
        // values.
        values[Matrix.MSCALE_X] = values[Matrix.MSCALE_X] + fraction * deltaScaleX;
        values[Matrix.MSCALE_Y] = values[Matrix.MSCALE_Y] + fraction * deltaScaleY;
        matrix.setValues(values);
        // The same clone object is handed to the view on every frame.
        view.setImageMatrix(matrix);
    }

    public final ZoomageView view;
    public final Matrix startMatrix;
    public final float deltaTranslateX;
    public final float deltaTranslateY;
    public final float deltaScaleX;
    public final float deltaScaleY;
    public final Matrix clone;
    public final float[] values;
}
