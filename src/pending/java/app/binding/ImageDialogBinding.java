/*
 * One class used in three ways: as a Supplier that builds a Repository, as a ResourceTranscoder
 * that routes a drawable resource to a bitmap or GIF transcoder, and as a dialog binding produced
 * by inflate. All three roles store their parts in the same three untyped fields. Each method
 * casts the fields to the types its own role expects, so an instance works only for the role it
 * was built for.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.allevio.mobile.siswa.R;

import bitmap.BitmapResource;
import cache.BitmapPool;
import app.util.ConfigProvider;
import app.util.ContextHolder;
import app.util.ModuleContext;
import app.util.Repository;
import di.Supplier;
import engine.Resource;
import gif.GifDrawable;
import load.LoadOptions;
import transcode.ResourceTranscoder;
import views.ViewFinder;

public final class ImageDialogBinding implements ResourceTranscoder, Supplier {
    public final Object bitmapPool;
    public final Object bitmapTranscoder;
    public final Object gifTranscoder;

    public ImageDialogBinding(Object bitmapPool, Object bitmapTranscoder, Object gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Override
    public final Object get() {
        // In the Supplier role, bitmapPool supplies the module context, bitmapTranscoder supplies
        // the ConfigProvider and gifTranscoder holds the module whose context is read.
        Object moduleContext = ((Supplier) bitmapPool).get();
        ConfigProvider configProvider = (ConfigProvider) ((Supplier) bitmapTranscoder).get();
        Context context = (Context) ((ContextHolder) gifTranscoder).module.context;
        // A null context is rejected with the message used for non-nullable provided values,
        // rather than building a Repository without one.
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new Repository((ModuleContext) moduleContext, configProvider, context);
    }

    @Override
    public final Resource transcode(Resource resource, LoadOptions options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((ResourceTranscoder) bitmapTranscoder).transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) bitmapPool), options);
        }
        if (drawable instanceof GifDrawable) {
            return ((ResourceTranscoder) gifTranscoder).transcode(resource, options);
        }
        // Any other drawable type yields null rather than a resource.
        return null;
    }

    /**
     * Inflates the image dialog layout without attaching it, then stores the RelativeLayout root
     * in bitmapPool, the close image in bitmapTranscoder and ivGambar in gifTranscoder. The
     * exception names the first missing id.
     */
    public static ImageDialogBinding inflate(LayoutInflater inflater) {
        View inflate = inflater.inflate(R.layout.dialog_imageview_right, null, false);
        int i = io.hansel.R.id.ivClose;
        ImageView imageView = (ImageView) ViewFinder.findView(io.hansel.R.id.ivClose, inflate);
        if (imageView != null) {
            i = R.id.ivGambar;
            ImageView imageView2 = (ImageView) ViewFinder.findView(R.id.ivGambar, inflate);
            if (imageView2 != null) {
                return new ImageDialogBinding((RelativeLayout) inflate, imageView, imageView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
