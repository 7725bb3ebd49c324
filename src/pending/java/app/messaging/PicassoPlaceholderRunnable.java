/*
 * Same flow as the file-based runnable, but the request comes from picasso.h(url). The placeholder
 * drawable is stored and the request is sized to imageView's measured dimensions at run time. It
 * is then given an fz.c_2 of size, 0 and white and handed to imageView.
 */
package app.messaging;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public final class PicassoPlaceholderRunnable implements Runnable {
    public final Picasso picasso;
    public final String url;
    public final Drawable placeholder;
    public final ImageView imageView;
    public final int size;

    public PicassoPlaceholderRunnable(int size,
                               Drawable placeholder,
                               ImageView imageView,
                               Picasso picasso, String url) {
        this.picasso = picasso;
        this.url = url;
        this.placeholder = placeholder;
        this.imageView = imageView;
        this.size = size;
    }

    @Override
    public void run() {
        final com.squareup.picasso.o_2 requestCreator = picasso.h(url);
        // Set the placeholder drawable on the request directly
        if (!requestCreator.e) {
            // Either guard throwing stops run() before the placeholder or size is applied.
            throw new IllegalStateException("Already explicitly declared as no placeholder.");
        }
        if (requestCreator.f != 0) {
            throw new IllegalStateException("Placeholder image already set.");
        }
        requestCreator.i = placeholder;

        // Both values are 0 if imageView has not been measured yet.
        int width = imageView.getMeasuredWidth();
        int height = imageView.getMeasuredHeight();
        requestCreator.b.a(width, height);
        requestCreator.j(new fz.c_2(size, 0, Color.WHITE));
        requestCreator.a();
        requestCreator.e(imageView,    null);
    }
}
