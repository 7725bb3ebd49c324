/*
 * Serves two card layouts with one class. The public constructor takes a course card's views and a
 * caller-chosen bindingType and leaves the question fields null, while inflate builds a question
 * card, looks up its four text views, sets bindingType to 1 and leaves the course fields null.
 * bindingType tells which half is filled only as long as callers of the public constructor do not
 * pass 1.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.allevio.mobile.siswa.R;

/**
 * Binding of item_soal_terbaru: one newly asked question; also of item_new_seltedor (one course
 * card on the home page, built by app.home.SeltedorAdapter with bindingType 0).
 */
public final class ItemSoalTerbaruBinding {
    private final View root;
    public final TextView tvReward;
    public final TextView tvJenjang;
    public final TextView tvJudulSoal;
    public final TextView tvWaktu;
    public final ImageView background;
    public final RecyclerView lokasi;
    public final TextView discount;
    public final TextView featured;
    public final TextView name;
    public final TextView price;
    public final int bindingType;

    public ItemSoalTerbaruBinding(CardView root, ImageView background, RecyclerView lokasi, TextView discount,
            TextView featured, TextView name, TextView price, int bindingType) {
        this.root = root;
        this.background = background;
        this.lokasi = lokasi;
        this.discount = discount;
        this.featured = featured;
        this.name = name;
        this.price = price;
        this.bindingType = bindingType;
        // Final fields must be assigned on every constructor path, so the question fields are set
        // to null here; reading tvReward on a course card gives null.
        tvReward = null;
        tvJenjang = null;
        tvJudulSoal = null;
        tvWaktu = null;
    }

    /**
     * Reached only from inflate, which makes this the question-card path.
     */
    private ItemSoalTerbaruBinding(View root) {
        this.root = root;
        background = null;
        lokasi = null;
        discount = null;
        featured = null;
        name = null;
        price = null;
        bindingType = 1;
        // Lookups run on the inflated root; with attachToParent true that root is parent, so the
        // ids are searched in the parent's tree.
        tvReward = root.findViewById(R.id.tvReward);
        tvJenjang = root.findViewById(R.id.tvJenjang);
        tvJudulSoal = root.findViewById(R.id.tvJudulSoal);
        tvWaktu = root.findViewById(R.id.tvWaktu);
    }

    public View getRoot() {
        return root;
    }

    public static ItemSoalTerbaruBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemSoalTerbaruBinding(inflater.inflate(R.layout.item_soal_terbaru, parent, attachToParent));
    }
}
