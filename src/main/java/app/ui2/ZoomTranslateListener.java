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
        startMatrix = matrix;
        this.deltaTranslateX = deltaTranslateX;
        this.deltaTranslateY = deltaTranslateY;
        this.deltaScaleX = deltaScaleX;
        this.deltaScaleY = deltaScaleY;
        // Scratch matrix allocated once; it is overwritten from startMatrix each frame, so its
        // initial contents never matter.
        clone = new Matrix(view.getImageMatrix());
        values = new float[9];
    }

    // Applies the animated fraction of the translation and scale deltas to the start matrix.
    @Override
    public final void onAnimationUpdate(ValueAnimator valueanimator)
    {
        // The cast requires Float values; f = 0 shows startMatrix, and f = 1 applies the full
        // deltas.
        float f = (Float)valueanimator.getAnimatedValue();
        Matrix matrix = clone;
        matrix.set(startMatrix);
        float af[] = values;
        matrix.getValues(af);
        // Start scale 1, deltaScaleX 1, f 0.5 yields 1.5.
        af[Matrix.MTRANS_X] = af[Matrix.MTRANS_X] + f * deltaTranslateX;
        af[Matrix.MTRANS_Y] = af[Matrix.MTRANS_Y] + f * deltaTranslateY;
        af[Matrix.MSCALE_X] = af[Matrix.MSCALE_X] + f * deltaScaleX;
        af[Matrix.MSCALE_Y] = af[Matrix.MSCALE_Y] + f * deltaScaleY;
        matrix.setValues(af);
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
