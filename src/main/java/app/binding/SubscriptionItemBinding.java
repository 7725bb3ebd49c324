/*
 * Serves two row layouts through two constructors. The five-argument one fills the final
 * subscription fields. The ten-argument one chains to it with nulls and then sets the campus-card
 * fields, which stay public and mutable. Code reading a field must know which constructor built
 * the instance.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Views of item_my_subscription, a subscribed package's row; the second constructor fills the
 * views of item_kampus_pintar, a campus card of ui.dratero.KampusAdapter (the other fields stay null).
 */
public final class SubscriptionItemBinding {
    public final CardView root;
    public final ImageView ivGambar;
    public final TextView tvJumlah;
    public final TextView tvNama;
    public final TextView tvTanggal;
    public ImageView ivLogoUniversitas;
    public LinearLayout llFollow, llUnFollow;
    public CardView cardView;
    public TextView tvAdsLabel, tvAkreditasiUniversitas, tvLokasiUniversitas, tvNamaUniversitas, tvStatusUniversitas;

    public SubscriptionItemBinding(CardView root, ImageView ivGambar, TextView tvJumlah, TextView tvNama, TextView tvTanggal) {
        this.root = root;
        this.ivGambar = ivGambar;
        this.tvJumlah = tvJumlah;
        this.tvNama = tvNama;
        this.tvTanggal = tvTanggal;
    }

    public SubscriptionItemBinding(CardView root, ImageView ivLogoUniversitas, LinearLayout llFollow, CardView cardView,
            LinearLayout llUnFollow, TextView tvAdsLabel, TextView tvAkreditasiUniversitas, TextView tvLokasiUniversitas,
            TextView tvNamaUniversitas, TextView tvStatusUniversitas) {
        // Chaining is required because the final fields can only be assigned through a
        // constructor. On campus cards, dereferencing ivGambar, tvJumlah, tvNama or tvTanggal
        // throws a NullPointerException.
        this(root, null, null, null, null);
        this.ivLogoUniversitas = ivLogoUniversitas;
        this.llFollow = llFollow;
        this.cardView = cardView;
        this.llUnFollow = llUnFollow;
        this.tvAdsLabel = tvAdsLabel;
        this.tvAkreditasiUniversitas = tvAkreditasiUniversitas;
        this.tvLokasiUniversitas = tvLokasiUniversitas;
        this.tvNamaUniversitas = tvNamaUniversitas;
        this.tvStatusUniversitas = tvStatusUniversitas;
    }

    /** The names app.click3.DispatchClickListener 1 (the follow toggle) uses. */
    public LinearLayout getBtnFollow() { return llFollow; }
    /**
     * Returns llUnFollow, the counterpart of getBtnFollow's view. It is null on instances built by
     * the five-argument constructor.
     */
    public LinearLayout getBtnFollowed() { return llUnFollow; }
}
