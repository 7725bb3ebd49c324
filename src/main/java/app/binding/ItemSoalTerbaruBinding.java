package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allevio.mobile.siswa.R;

/** Binding of item_soal_terbaru: one newly asked question. */
public final class ItemSoalTerbaruBinding {
    private final View root;
    public final TextView tvReward;
    public final TextView tvJenjang;
    public final TextView tvJudulSoal;
    public final TextView tvWaktu;

    private ItemSoalTerbaruBinding(View root) {
        this.root = root;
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
