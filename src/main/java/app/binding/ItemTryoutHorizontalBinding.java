/*
 * Holds a horizontal tryout card's views, set once by the constructor from views the caller has
 * found, and hands root out through ViewBinding's getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/** Views of a horizontal tryout card (item_tryout_horizontal), looked up by TesHorizontalAdapter. */
public final class ItemTryoutHorizontalBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView imageView;
    public final CardView cardView;
    public final TextView titleView;
    public final TextView statusView;
    public final TextView dateView;
    public final View divider;

    /**
     * Order matters: titleView, statusView and dateView are all TextViews, so passing them in
     * another order compiles and misplaces text.
     */
    public ItemTryoutHorizontalBinding(RelativeLayout root, ImageView imageView, CardView cardView, TextView titleView,
            TextView statusView, TextView dateView, View divider) {
        this.root = root;
        this.imageView = imageView;
        this.cardView = cardView;
        this.titleView = titleView;
        this.statusView = statusView;
        this.dateView = dateView;
        this.divider = divider;
    }

    /**
     * Returns the RelativeLayout typed only as View.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
