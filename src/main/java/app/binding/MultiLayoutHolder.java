/*
 * Holds four views, an extra object and a root for one of three layout variants, and records which
 * variant in the variant field. The constructor with an explicit int stores whatever value it is
 * given, and the three typed constructors set 3, 2 and 1. Which concrete types sit behind each
 * field depends on the variant.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class MultiLayoutHolder {

    public final int variant;
    public final View firstView, secondView, thirdView, fourthView;
    /**
     * Object so it can hold a TextView (variants 2 and 3) or a NestedScrollView (variant 1).
     */
    public final Object extraView;
    public final View rootView;

    public MultiLayoutHolder(ViewGroup rootView,
                             View secondView,
                             View thirdView,
                             View firstView,
                             View fourthView,
                             Object extraView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.firstView = firstView;
        this.fourthView = fourthView;
        this.extraView = extraView;
    }

    /**
     * Every branch casts rootView to RelativeLayout, so this works only when the root really is
     * one, as with variants 1 and 2; a variant 3 holder keeps an ImageView there, and the cast
     * throws ClassCastException.
     */
    public final RelativeLayout asRelativeLayout() {
        switch (variant) {
            case 1:
                return (RelativeLayout) rootView;
            case 2:
                return (RelativeLayout) rootView;
            default:
                return (RelativeLayout) rootView;
        }
    }

    /**
     * Variant 3: rootView is an ImageView and firstView a LinearLayout.
     */
    public MultiLayoutHolder(LinearLayout firstView,
                             ImageView rootView,
                             ImageView secondView,
                             LinearLayout thirdView,
                             TextView fourthView, TextView extraView) {
        variant = 3;
        this.firstView = firstView;
        this.rootView = rootView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.extraView = extraView;
    }

    public MultiLayoutHolder(RelativeLayout rootView,
                             LinearLayout firstView,
                             ImageView secondView,
                             LinearLayout thirdView,
                             LinearLayout fourthView,
                             TextView thrdView) {
        variant = 2;
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.extraView = thrdView;
    }

    public MultiLayoutHolder(RelativeLayout rootView,
                             LinearLayout firstView,
                             ImageView secondView,
                             LinearLayout thirdView,
                             NestedScrollView fth, RecyclerView fthView) {
        // Variant 1 stores the NestedScrollView fth in extraView and the RecyclerView fthView in
        // fourthView, the reverse of their parameter order.
        variant = 1;
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.extraView = fth;
        this.fourthView = fthView;
    }

}
