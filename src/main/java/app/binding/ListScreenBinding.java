/*
 * Keeps the views of a list screen that comes in two layout shapes, each with its own constructor.
 * Fields whose concrete class differs between the shapes are declared as View or ViewGroup so that
 * either constructor can fill them. Fields with the same class in both shapes, such as
 * recyclerView, logoImage and the three texts, keep that class.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ListScreenBinding {
    public final ViewGroup contentLayout;
    public final ImageView logoImage;
    public final View bottomDivider;
    public final ViewGroup rootLayout;
    public final TextView emptyText;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final ViewGroup listLayout;
    public final TextView subtitleText;
    public final View topDivider;
    public final TextView titleText;
    public final ViewGroup listContainer;
    public final RecyclerView recyclerView;

    /**
     * Builds the shape whose root argument is a SwipeRefreshLayout. The rootLayout field takes the
     * root argument, and bottomDivider, listLayout and listContainer hold RecyclerViews here. Code
     * that casts a wide-typed field must know which constructor built the object: listLayout, for
     * example, is a RecyclerView here but a NestedScrollView from the other constructor.
     */
    public ListScreenBinding(SwipeRefreshLayout rootLayout, ImageView logoImage, LinearLayout leftContainer,
                             LinearLayout rightContainer, LinearLayout contentLayout, LinearLayout topDivider,
                             RecyclerView recyclerView, RecyclerView bottomDivider, RecyclerView listLayout,
                             RecyclerView listContainer, SwipeRefreshLayout root, TextView emptyText,
                             TextView titleText, TextView subtitleText) {
        this.logoImage = logoImage;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.contentLayout = contentLayout;
        this.topDivider = topDivider;
        this.recyclerView = recyclerView;
        this.bottomDivider = bottomDivider;
        this.listLayout = listLayout;
        this.listContainer = listContainer;
        this.rootLayout = root;
        this.emptyText = emptyText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * In this shape the rootLayout field holds the ConstraintLayout argument, both dividers are
     * ImageViews and listContainer is a RelativeLayout. Java requires every final field to be set
     * in each constructor, so a new field must be assigned here and in the first constructor.
     */
    public ListScreenBinding(CoordinatorLayout rootContainer, ConstraintLayout rootLayout, ConstraintLayout contentLayout,
                             ImageView logoImage, ImageView topDivider, ImageView bottomDivider, LinearLayout leftContainer,
                             LinearLayout rightContainer, NestedScrollView listLayout, RelativeLayout listContainer,
                             RecyclerView recyclerView, TextView emptyText, TextView titleText, TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.logoImage = logoImage;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.listLayout = listLayout;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
