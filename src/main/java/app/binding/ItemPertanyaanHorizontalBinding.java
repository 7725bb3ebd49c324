/*
 * Inflates item_pertanyaan_horizontal and looks up its seven child views once, in the private
 * constructor, so a binding can only come from inflate; getRoot returns whatever inflate produced.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.allevio.mobile.siswa.R;

/** Binding of item_pertanyaan_horizontal: one question card of the LorlaLin lists. */
public final class ItemPertanyaanHorizontalBinding {
    private final View root;
    public final TextView tvJenjang;
    public final TextView tvJudulSoal;
    public final ImageView ivPhotoProfile;
    public final TextView tvNama;
    public final TextView tvReward;
    public final TextView tvStatus;
    public final TextView tvSisaWaktu;

    private ItemPertanyaanHorizontalBinding(View root) {
        this.root = root;
        // findViewById returns null for a missing id and Java stores that null without complaint,
        // so a mismatch only shows when that field is used.
        tvJenjang = root.findViewById(R.id.tvJenjang);
        tvJudulSoal = root.findViewById(R.id.tvJudulSoal);
        ivPhotoProfile = root.findViewById(R.id.ivPhotoProfile);
        tvNama = root.findViewById(R.id.tvNama);
        tvReward = root.findViewById(R.id.tvReward);
        tvStatus = root.findViewById(R.id.tvStatus);
        tvSisaWaktu = root.findViewById(R.id.tvSisaWaktu);
    }

    public View getRoot() {
        return root;
    }

    /**
     * With attachToParent true, LayoutInflater returns parent rather than the card, so root and
     * every lookup then refer to the parent's tree.
     */
    public static ItemPertanyaanHorizontalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemPertanyaanHorizontalBinding(inflater.inflate(R.layout.item_pertanyaan_horizontal, parent, attachToParent));
    }
}
