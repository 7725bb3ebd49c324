/*
 * Inflates item_zente_tec_saya and finds its logo, payment status, title, date, loading shimmer
 * and content layout once in the constructor. One item holds both the content layout and the
 * shimmer. firstSharedView and secondSharedView are aliases of the logo and title views, not
 * separate lookups.
 */
package com.allevio.mobile.siswa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.allevio.mobile.siswa.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/** Binding of item_zente_tec_saya: one of the user's campus registrations, or its loading shimmer. */
public final class ItemZenteTecSayaBinding {
    private final View root;
    public final ImageView ivLogoZenteTec;
    public final TextView tvStatusPembayaranItemKampusSaya;
    public final TextView tvJudulItemZenteTec;
    public final TextView tvTanggalItemZenteTec;
    public final ShimmerFrameLayout layoutLoadingItemZenteTecSaya;
    public final View layoutItemZenteTecSaya;
    /** The logo and title, shared with the detail screen's scene transition. */
    public final View firstSharedView;
    public final View secondSharedView;

    private ItemZenteTecSayaBinding(View root) {
        this.root = root;
        ivLogoZenteTec = root.findViewById(R.id.ivLogoZenteTec);
        tvStatusPembayaranItemKampusSaya = root.findViewById(R.id.tvStatusPembayaranItemKampusSaya);
        tvJudulItemZenteTec = root.findViewById(R.id.tvJudulItemZenteTec);
        tvTanggalItemZenteTec = root.findViewById(R.id.tvTanggalItemZenteTec);
        layoutLoadingItemZenteTecSaya = root.findViewById(R.id.layoutLoadingItemZenteTecSaya);
        layoutItemZenteTecSaya = root.findViewById(R.id.layoutItemZenteTecSaya);
        // These refer to the same objects as ivLogoZenteTec and tvJudulItemZenteTec. They must be
        // assigned after those final fields are set, or the constructor does not compile.
        firstSharedView = ivLogoZenteTec;
        secondSharedView = tvJudulItemZenteTec;
    }

    public View getRoot() {
        return root;
    }

    /**
     * When attachToParent is true, LayoutInflater.inflate returns parent instead of the item, so
     * root and every lookup would start from parent.
     */
    public static ItemZenteTecSayaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemZenteTecSayaBinding(inflater.inflate(R.layout.item_zente_tec_saya, parent, attachToParent));
    }
}
