/*
 * Holds one subject row's views: the outer root, an inner item layout, a logo, a skeleton layout,
 * a completion progress bar, and texts for title, material, progress, question count and time.
 * Every view is passed to the public constructor. Nothing is looked up or checked here, so nulls
 * pass straight through.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.faltenreich.skeletonlayout.SkeletonLayout;

/** View binding for item_rapor_belajar, a subject's row in the learning history (app.clicks.DorveNoAdapter). */
public final class ItemDorveNoBinding {
    public final LinearLayout root;
    public final LinearLayout item;
    public final ImageView ivLogo;
    public final SkeletonLayout lySkeleton;
    public final ProgressBar pbPenyelesaian;
    public final TextView tvJudul;
    public final TextView tvMateri;
    public final TextView tvProgress;
    public final TextView tvSoal;
    public final TextView tvWaktu;

    /**
     * Arguments must follow field order. Several share the TextView type, so swapping two of them
     * compiles but puts text in the wrong view.
     */
    public ItemDorveNoBinding(LinearLayout root, LinearLayout item, ImageView ivLogo, SkeletonLayout lySkeleton,
            ProgressBar pbPenyelesaian, TextView tvJudul, TextView tvMateri, TextView tvProgress, TextView tvSoal,
            TextView tvWaktu) {
        this.root = root;
        this.item = item;
        this.ivLogo = ivLogo;
        this.lySkeleton = lySkeleton;
        this.pbPenyelesaian = pbPenyelesaian;
        this.tvJudul = tvJudul;
        this.tvMateri = tvMateri;
        this.tvProgress = tvProgress;
        this.tvSoal = tvSoal;
        this.tvWaktu = tvWaktu;
    }
}
