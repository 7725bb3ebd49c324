/*
 * Holds a tryout report row's views, set once by the constructor from views the caller has found,
 * and exposes root through the ViewBinding contract so generic code can reach the row. root and
 * skeleton are both SkeletonLayout fields; nothing here makes them one view or two.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.faltenreich.skeletonlayout.SkeletonLayout;

/** Views of a tryout report row (item_rapor_tryout), looked up by RaporTryoutAdapter. */
public final class ItemRaporTryoutBinding implements ViewBinding {
    public final SkeletonLayout root;
    public final ImageView ivFoto;
    public final CardView lyFoto;
    public final SkeletonLayout skeleton;
    public final TextView tvNamaTryout;
    public final TextView tvStatus;
    public final TextView tvTanggal;
    public final View view;

    public ItemRaporTryoutBinding(SkeletonLayout root, ImageView ivFoto, CardView lyFoto, SkeletonLayout skeleton,
            TextView tvNamaTryout, TextView tvStatus, TextView tvTanggal, View view) {
        this.root = root;
        this.ivFoto = ivFoto;
        this.lyFoto = lyFoto;
        this.skeleton = skeleton;
        this.tvNamaTryout = tvNamaTryout;
        this.tvStatus = tvStatus;
        this.tvTanggal = tvTanggal;
        this.view = view;
    }

    /**
     * Returns the SkeletonLayout root typed only as View, so callers wanting skeleton methods must
     * read the root field instead.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
