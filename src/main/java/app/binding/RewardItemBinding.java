/*
 * Inflates the item_reward_full layout into a mutable holder whose five public Object fields are
 * assigned by inflateRewardItem and can be reassigned later. The factory looks up four children in
 * turn and builds the holder only when all are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.allevio.mobile.siswa.R;

import views.ViewFinder;

/**
 * Fields are typed Object, so callers cast: root to CardView, imageView to ImageView and the three
 * text fields to TextView.
 */
public class RewardItemBinding {
    public Object root;

    public Object imageView;

    public Object priceText;

    public Object titleText;

    public Object statusText;

    @NonNull
    public static RewardItemBinding inflateRewardItem(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // Inflated against parent without attaching it, so the caller adds the row itself.
        View root = inflater.inflate(R.layout.item_reward_full, parent, false);
        int id = R.id.iv_reward;
        ImageView ivReward = (ImageView) ViewFinder.findView(id, root);
        if (ivReward != null) {
            id = R.id.tv_harga;
            TextView tvHarga = (TextView) ViewFinder.findView(id, root);
            if (tvHarga != null) {
                id = R.id.tv_judul;
                TextView tvJudul = (TextView) ViewFinder.findView(id, root);
                if (tvJudul != null) {
                    id = R.id.tv_status;
                    TextView tvStatus = (TextView) ViewFinder.findView(id, root);
                    if (tvStatus != null) {
                        // The CardView cast comes after every lookup, so a missing child is
                        // reported before a wrong root type.
                        CardView cardView = (CardView) root;
                        RewardItemBinding binding = new RewardItemBinding();
                        binding.root = cardView;
                        binding.imageView = ivReward;
                        binding.priceText = tvHarga;
                        binding.titleText = tvJudul;
                        binding.statusText = tvStatus;
                        return binding;
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
