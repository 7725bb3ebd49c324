/*
 * Holds a vertical tryout card's views, set once by the constructor from views the caller has
 * found, and hands root out through ViewBinding's getRoot; unlike the horizontal card it keeps
 * registration and schedule text apart instead of one date.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/** Views of a tryout card (item_tryout_vertical), looked up by TesVerticalAdapter. */
public final class ItemTryoutVerticalBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView imageView;
    public final CardView cardView;
    public final TextView titleView;
    public final TextView statusView;
    public final TextView registrationView;
    public final TextView scheduleView;
    public final View divider;

    /**
     * Four TextViews run in a row (titleView to scheduleView), so any swap among them compiles and
     * shows text in the wrong place.
     */
    public ItemTryoutVerticalBinding(RelativeLayout root, ImageView imageView, CardView cardView, TextView titleView,
            TextView statusView, TextView registrationView, TextView scheduleView, View divider) {
        this.root = root;
        this.imageView = imageView;
        this.cardView = cardView;
        this.titleView = titleView;
        this.statusView = statusView;
        this.registrationView = registrationView;
        this.scheduleView = scheduleView;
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
