/*
 * Stores five views handed in by the caller, each typed only as View, so callers must cast them
 * before using text or layout methods; it has no getRoot or inflate and finds nothing itself.
 */
package app.binding;

import android.view.View;

/**
 * Views of item_numbering, one numbered line of NumberingAdapter: the content row and its
 * loading placeholder.
 */
public final class ItemNumberingBinding {
    public final View rootView;
    public final View layoutContentNumbering;
    public final View layoutNumberingLoading;
    public final View tvNumbering;
    public final View tvNumberingContent;

    public ItemNumberingBinding(View rootView, View layoutContentNumbering, View layoutNumberingLoading,
            View tvNumbering, View tvNumberingContent) {
        this.rootView = rootView;
        this.layoutContentNumbering = layoutContentNumbering;
        this.layoutNumberingLoading = layoutNumberingLoading;
        this.tvNumbering = tvNumbering;
        this.tvNumberingContent = tvNumberingContent;
    }
}
