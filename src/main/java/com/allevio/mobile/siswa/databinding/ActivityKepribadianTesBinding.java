/*
 * Inflates activity_kepribadian_tes and builds the binding only when all four views it needs are
 * found; otherwise it throws with the first missing view's resource name. The private constructor
 * takes views already checked by inflate, so an instance never holds a null field.
 */
package com.allevio.mobile.siswa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allevio.mobile.siswa.R;
import com.allevio.mobile.siswa.customviews.CustomButton;

import views.ViewFinder;

/** Views of the personality test screen (activity_kepribadian_tes). */
public final class ActivityKepribadianTesBinding {
    public final LinearLayout root;
    public final CustomButton bNext;
    public final ProgressBar progressBar;
    public final RecyclerView rvTesKepribadian;
    public final TextView tvNoSoal;

    private ActivityKepribadianTesBinding(LinearLayout root, CustomButton bNext, ProgressBar progressBar,
                                          RecyclerView rvTesKepribadian, TextView tvNoSoal) {
        this.root = root;
        this.bNext = bNext;
        this.progressBar = progressBar;
        this.rvTesKepribadian = rvTesKepribadian;
        this.tvNoSoal = tvNoSoal;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityKepribadianTesBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_kepribadian_tes, (ViewGroup) null, false);
        // id is reassigned before each lookup, so when a check fails the throw below names that
        // view. For example, with progress_bar missing, id is still R.id.progress_bar and the
        // later lookups never run.
        int id = R.id.bNext;
        CustomButton bNext = (CustomButton) ViewFinder.findChildViewById(id, view);
        if (bNext != null) {
            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(id, view);
            if (progressBar != null) {
                id = R.id.rv_tes_kepribadian;
                RecyclerView rv = (RecyclerView) ViewFinder.findChildViewById(id, view);
                if (rv != null) {
                    id = R.id.tv_no_soal;
                    TextView tvNoSoal = (TextView) ViewFinder.findChildViewById(id, view);
                    if (tvNoSoal != null) {
                        // The LinearLayout cast runs only after all four lookups succeed; a
                        // different root type throws ClassCastException here instead.
                        return new ActivityKepribadianTesBinding((LinearLayout) view, bNext, progressBar, rv, tvNoSoal);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
