/*
 * Deferred Picasso load of a local file into imageView. run() builds a request for the file's URI,
 * or a null URI when file is null, and stores the placeholder drawable. It sizes the request to
 * imageView's measured width and height and passes an fz.c_2 built from size, 0 and white to j. It
 * then calls a() and finally e with imageView.
 */
package app.messaging;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;

public final class PicassoFilePlaceholderRunnable implements Runnable {
    public final Picasso picasso;
    public final File file;
    public final Drawable placeholder;
    public final ImageView imageView;
    public final int size;

    public PicassoFilePlaceholderRunnable(int size,
                               GradientDrawable placeholder,
                               ImageView imageView,
                               Picasso picasso,
                               File file) {
        this.picasso = picasso;
        this.file = file;
        this.placeholder = placeholder;
        this.imageView = imageView;
        this.size = size;
    }

    @Override
    public void run() {
        final com.squareup.picasso.o_2 requestCreator;
        if (file == null) {
            requestCreator = new com.squareup.picasso.o_2(picasso, null);
        } else {
            requestCreator = new com.squareup.picasso.o_2(picasso, Uri.fromFile(file));
        }
        // Set the placeholder drawable on the request directly
        if (!requestCreator.e) {
            // Both guards throw IllegalStateException before the placeholder is stored. A request
            // arriving with e false or f nonzero therefore aborts run() with no image work done.
            throw new IllegalStateException("Already explicitly declared as no placeholder.");
        }
        if (requestCreator.f != 0) {
            throw new IllegalStateException("Placeholder image already set.");
        }
        requestCreator.i = placeholder;

        // Sizes are read when run() executes; before the view's first measure pass both are 0.
        int width = imageView.getMeasuredWidth();
        int height = imageView.getMeasuredHeight();
        requestCreator.b.a(width, height);
        requestCreator.j(new fz.c_2(size, 0, Color.WHITE));
        requestCreator.a();
        requestCreator.e(imageView, null);
    }
}
