/*
 * Looks up a subscription history row's views by id from a view the adapter has already inflated.
 * bind is the only way in, and getRoot returns that same view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.allevio.mobile.siswa.R;

/** Views of a subscription history row (item_subs_history), looked up by SubsHistoryAdapter. */
public final class SubsHistoryItemBinding implements ViewBinding {
    public final View root;
    public final ImageView ivCover;
    public final TextView tvJumlah;
    public final TextView tvNama;
    public final TextView tvWaktu;
    public final TextView tvHarga;
    public final TextView tvStatus;
    /**
     * Kept as a plain View, so any view type with this id fits.
     */
    public final View bBeli;

    private SubsHistoryItemBinding(View root) {
        this.root = root;
        ivCover = root.findViewById(R.id.ivCover);
        tvJumlah = root.findViewById(R.id.tvJumlah);
        tvNama = root.findViewById(R.id.tvNama);
        tvWaktu = root.findViewById(R.id.tvWaktu);
        tvHarga = root.findViewById(R.id.tvHarga);
        tvStatus = root.findViewById(R.id.tvStatus);
        bBeli = root.findViewById(R.id.bBeli);
    }

    /**
     * Does not inflate. view must already be an item_subs_history root, or the ids it lacks leave
     * their fields null.
     */
    public static SubsHistoryItemBinding bind(View view) {
        return new SubsHistoryItemBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
