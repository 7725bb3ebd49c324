/*
 * Holds a row's LinearLayout root and its label TextView; the variant argument is taken but not
 * stored.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class RowBinding {
    public final LinearLayout root;
    public final TextView label;

    public RowBinding(LinearLayout linearLayout, TextView textView, int variant) {
        this.root = linearLayout;
        this.label = textView;
    }
}
