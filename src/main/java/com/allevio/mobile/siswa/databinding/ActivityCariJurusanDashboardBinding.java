/*
 * Inflates activity_cari_jurusan_dashboard with no parent and keeps the search field, the
 * rvJurusan list and tvEmpty, each found once in the constructor and never reassigned. No parent
 * is given, so the inflated root has none, and the caller must attach getRoot itself.
 */
package com.allevio.mobile.siswa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allevio.mobile.siswa.R;

/** Binding of activity_cari_jurusan_dashboard: the search field and the majors found. */
public final class ActivityCariJurusanDashboardBinding {
    private final View root;
    public final EditText searchInput;
    public final RecyclerView rvJurusan;
    public final TextView tvEmpty;

    private ActivityCariJurusanDashboardBinding(View root) {
        this.root = root;
        searchInput = root.findViewById(R.id.searchInput);
        rvJurusan = root.findViewById(R.id.rvJurusan);
        tvEmpty = root.findViewById(R.id.tvEmpty);
    }

    public View getRoot() {
        return root;
    }

    public static ActivityCariJurusanDashboardBinding inflate(LayoutInflater inflater) {
        return new ActivityCariJurusanDashboardBinding(inflater.inflate(R.layout.activity_cari_jurusan_dashboard, null, false));
    }
}
