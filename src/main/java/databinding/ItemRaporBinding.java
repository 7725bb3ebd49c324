/*
 * Carries the views of one practice row of the learning report as public final fields. Unlike the
 * inflating bindings, it looks nothing up itself: whoever builds it supplies every view, and no
 * argument is checked for null.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.faltenreich.skeletonlayout.SkeletonLayout;

/** Views of a practice row of the learning report (item_rapor), looked up by dorveno.RiwayatLatihanAdapter. */
public final class ItemRaporBinding {
    public final SkeletonLayout rootView;
    public final ImageView ivLogo;
    public final FrameLayout lyNilai;
    public final SkeletonLayout skeletonLayout;
    public final TextView tvJudul;
    public final TextView tvNilai;
    public final TextView tvSoal;
    public final TextView tvTanggal;
    public final TextView tvWaktu;

    /**
     * Arguments are stored as given, in this order; rootView and skeletonLayout are separate
     * parameters of the same type.
     */
    public ItemRaporBinding(SkeletonLayout rootView, ImageView ivLogo, FrameLayout lyNilai, SkeletonLayout skeletonLayout,
            TextView tvJudul, TextView tvNilai, TextView tvSoal, TextView tvTanggal, TextView tvWaktu) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.lyNilai = lyNilai;
        this.skeletonLayout = skeletonLayout;
        this.tvJudul = tvJudul;
        this.tvNilai = tvNilai;
        this.tvSoal = tvSoal;
        this.tvTanggal = tvTanggal;
        this.tvWaktu = tvWaktu;
    }
}
