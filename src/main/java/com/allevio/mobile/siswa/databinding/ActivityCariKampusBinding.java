package com.allevio.mobile.siswa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allevio.mobile.siswa.R;

/** Binding of activity_cari_kampus: the search box, the search history and the campuses found. */
public final class ActivityCariKampusBinding {
    private final View root;
    public final EditText searchInput;
    public final View searchResultLayout;
    public final RecyclerView resultsList;
    public final TextView tvEmpty;
    public final RecyclerView rvRiwayat;

    private ActivityCariKampusBinding(View root) {
        this.root = root;
        searchInput = root.findViewById(R.id.searchInput);
        searchResultLayout = root.findViewById(R.id.searchResultLayout);
        resultsList = root.findViewById(R.id.resultsList);
        tvEmpty = root.findViewById(R.id.tvEmpty);
        rvRiwayat = root.findViewById(R.id.rvRiwayat);
    }

    public View getRoot() {
        return root;
    }

    /** The search box under the name app.community.EditorListener reads. */
    public EditText getSearchEditText() {
        return searchInput;
    }

    /** The name dorveno.ActionClickListener (a search history row) uses. */
    public EditText getEtSearch() { return searchInput; }

    public static ActivityCariKampusBinding inflate(LayoutInflater inflater) {
        return new ActivityCariKampusBinding(inflater.inflate(R.layout.activity_cari_kampus, null, false));
    }
}
