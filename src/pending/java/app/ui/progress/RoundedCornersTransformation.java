package app.ui.progress;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import imaging.ImageTransform;

import java.util.Locale;

/**
 * Rounds an image's corners by drawing it through a shader into a new bitmap, after first painting
 * an optional border onto the source itself. The source bitmap is recycled, so callers must not
 * use it afterwards.
 */
public final class RoundedCornersTransformation implements ImageTransform {

    public final int radius;
    public final int borderColor;
    public final int borderWidth;

    public RoundedCornersTransformation(int radius, int color, int borderWidth) {
        this.radius = radius;
        this.borderColor = color;
        this.borderWidth = borderWidth;
    }

    @Override
    public final String key() {
        Locale locale = Locale.US;
        // Joins all three settings so differently configured transforms differ; radius 10, color 0
        // and width 2 give "rounded-10-0-2".
        return "rounded-" + this.radius + "-" + this.borderColor + "-" + this.borderWidth;
    }

    @Override
    public final Bitmap transform(Bitmap source) {
        int radius = this.radius;
        if (this.borderWidth > 0) {
            // Fill everything outside the inset rounded rect with the border color
            Canvas canvas = new Canvas(source);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(this.borderColor);
            Path path = new Path();
            // INVERSE_EVEN_ODD fills outside the path, so only the strip between the bitmap edge
            // and the inset rounded rect gets the border color.
            path.setFillType(Path.FillType.INVERSE_EVEN_ODD);
            // The rect is inset by the border width on each side; for a 100 by 100 source and
            // width 4 it spans 4,4 to 96,96.
            RectF rect = new RectF(this.borderWidth, this.borderWidth, source.getWidth() - this.borderWidth, source.getHeight() - this.borderWidth);
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
            canvas.drawPath(path, paint);
        }

        // ARGB_8888 keeps an alpha channel, so pixels outside the rounded rect stay transparent.
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // Output matches the source size, so the clamped shader maps source pixels one to one and
        // clamping only affects antialiased edge samples.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        RectF rect = new RectF(0, 0, source.getWidth(), source.getHeight());
        c.drawRoundRect(rect, radius, radius, paint);

        if (source != output) {
            source.recycle();
        }

        return output;
    }
}
