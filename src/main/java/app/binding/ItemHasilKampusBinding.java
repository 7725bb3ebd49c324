/*
 * Holds the views of one campus card as public final fields, each set once by the constructor from
 * views the caller has already found; nothing here inflates a layout or looks a view up. getRoot
 * returns rootView, and two alias getters expose follow layouts under other names.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** Binding of item_hasil_kampus: one campus card of a campus list. */
public final class ItemHasilKampusBinding {
    /**
     * rootView is what getRoot hands out; cardRoot is a separate CardView field, and nothing here
     * ties the two together.
     */
    public final CardView rootView;
    public final ImageView ivLogoKampus;
    public final LinearLayout llFollow;
    public final LinearLayout llSubscribe;
    public final LinearLayout llUnFollow;
    public final CardView cardRoot;
    public final TextView tvAdsLabel;
    public final TextView tvAkreditasiUniversitas;
    public final TextView tvAlamatKampus;
    public final TextView tvNamaKampus;
    public final TextView tvStatusUniversitas;

    public ItemHasilKampusBinding(CardView rootView, ImageView ivLogoKampus, LinearLayout llFollow,
            LinearLayout llSubscribe, LinearLayout llUnFollow, CardView cardRoot, TextView tvAdsLabel,
            TextView tvAkreditasiUniversitas, TextView tvAlamatKampus, TextView tvNamaKampus,
            TextView tvStatusUniversitas) {
        this.rootView = rootView;
        this.ivLogoKampus = ivLogoKampus;
        this.llFollow = llFollow;
        this.llSubscribe = llSubscribe;
        this.llUnFollow = llUnFollow;
        this.cardRoot = cardRoot;
        this.tvAdsLabel = tvAdsLabel;
        this.tvAkreditasiUniversitas = tvAkreditasiUniversitas;
        this.tvAlamatKampus = tvAlamatKampus;
        this.tvNamaKampus = tvNamaKampus;
        this.tvStatusUniversitas = tvStatusUniversitas;
    }

    public View getRoot() {
        return rootView;
    }

    /** The names app.click2.MultiActionClickListener (the follow toggle) uses. */
    public LinearLayout getLayoutSubscribe() { return llFollow; }
    /**
     * getLayoutSubscribed returns llSubscribe, while getLayoutSubscribe above returns llFollow, so
     * callers using the aliases get those two layouts in that pairing; llUnFollow has no alias.
     */
    public LinearLayout getLayoutSubscribed() { return llSubscribe; }
}
