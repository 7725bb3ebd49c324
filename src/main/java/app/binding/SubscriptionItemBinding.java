package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** Views of item_my_subscription, a subscribed package's row. */
public final class SubscriptionItemBinding {
    public final CardView root;
    public final ImageView ivGambar;
    public final TextView tvJumlah;
    public final TextView tvNama;
    public final TextView tvTanggal;

    public SubscriptionItemBinding(CardView root, ImageView ivGambar, TextView tvJumlah, TextView tvNama, TextView tvTanggal) {
        this.root = root;
        this.ivGambar = ivGambar;
        this.tvJumlah = tvJumlah;
        this.tvNama = tvNama;
        this.tvTanggal = tvTanggal;
    }
}
