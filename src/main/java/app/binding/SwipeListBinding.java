/*
 * Holds four views for two layouts, a swipe-to-refresh list and a card with three text views; each
 * constructor ignores its first argument.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeListBinding {
    public final ViewGroup container;
    public final TextView titleText;
    public final View contentView;
    public final View listView;

    /**
     * container takes the second SwipeRefreshLayout, while contentView and listView hold the
     * LinearLayout and RecyclerView.
     */
    public SwipeListBinding(SwipeRefreshLayout swipeRefreshLayout, LinearLayout linearLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout2, TextView textView) {
        this.contentView = linearLayout;
        this.listView = recyclerView;
        this.container = swipeRefreshLayout2;
        this.titleText = textView;
    }

    /**
     * Here contentView and listView both hold text views, so their names fit only the list layout.
     */
    public SwipeListBinding(CardView cardView, CardView cardView2, TextView textView, TextView textView2, TextView textView3) {
        this.container = cardView2;
        this.titleText = textView;
        this.contentView = textView2;
        this.listView = textView3;
    }
}
