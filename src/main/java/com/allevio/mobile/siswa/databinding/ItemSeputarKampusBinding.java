/*
 * Wraps an already inflated item view and finds its icon, title, description and description
 * shimmer once, so callers reach them as fields. There is no inflate method here: the caller
 * inflates the layout and passes its root to bind.
 */
package com.allevio.mobile.siswa.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allevio.mobile.siswa.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/** Binding of item_seputar_kampus: one page of a campus's highlights. */
public final class ItemSeputarKampusBinding {
    private final View root;
    public final ImageView iconItemSeputarKampus;
    public final TextView judulItemSeputarKampus;
    public final TextView deskripsiItemSeputarKampus;
    public final ShimmerFrameLayout deskripsiItemSeputarKampusLoading;

    private ItemSeputarKampusBinding(View root) {
        this.root = root;
        // findViewById returns null when the view lacks an id, and nothing here checks for that,
        // so a mismatched layout leaves a null field.
        iconItemSeputarKampus = root.findViewById(R.id.iconItemSeputarKampus);
        judulItemSeputarKampus = root.findViewById(R.id.judulItemSeputarKampus);
        deskripsiItemSeputarKampus = root.findViewById(R.id.deskripsiItemSeputarKampus);
        deskripsiItemSeputarKampusLoading = root.findViewById(R.id.deskripsiItemSeputarKampusLoading);
    }

    public View getRoot() {
        return root;
    }

    public static ItemSeputarKampusBinding bind(View view) {
        return new ItemSeputarKampusBinding(view);
    }
}
