/*
 * Declares the views of a data-binding screen: three image views, a SwipeRefreshLayout and five
 * text views. Subclasses hold the binding logic; the constructor passes the component and root up
 * to ViewDataBinding and stores each view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListScreenBinding2 extends ViewDataBinding {
    public static final int DEFAULT_INDEX;
    public final ImageView ivPrimary;
    public final ImageView ivSecondary;
    public final ImageView ivTertiary;
    public final SwipeRefreshLayout refresh;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView infoView;
    public final TextView footerView;
    public final TextView emptyView;

    static {
        // DEFAULT_INDEX is final and set once here to 0.
        DEFAULT_INDEX = 0;
    }

    /**
     * Arguments map in order to the three image fields, the refresh layout, then the title,
     * subtitle, info, footer and empty text views.
     */
    public ListScreenBinding2(Object bindingComponent, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, SwipeRefreshLayout swipeRefreshLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        // The super call takes the binding component, the root view and no observed fields.
        super(bindingComponent, view, 0);
        this.ivPrimary = imageView;
        this.ivSecondary = imageView2;
        this.ivTertiary = imageView3;
        this.refresh = swipeRefreshLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.infoView = textView3;
        this.footerView = textView4;
        this.emptyView = textView5;
    }
}
