/*
 * Wraps the views of five different item layouts in one class whose generic slots (root, firstView
 * to fourthView, titleText, subtitleText) are filled differently by each constructor. Each
 * constructor stamps a layoutKind from 0 to 4, and that number is the only record of what each
 * slot holds. Readers go through getRoot, which picks root or thirdView by kind, or through the
 * named getters, which return raw slots without checking the kind. Changing the slot order in any
 * constructor changes what every getter returns for that kind.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemLayoutBinding {
    public final ViewGroup root;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final TextView titleText;
    public final TextView subtitleText;

    // Layout variant this binding was built for
    public final int layoutKind;

    /**
     * Kind 0: the RelativeLayout goes to root, the icon to firstView, the list to secondView, the
     * action RelativeLayout to thirdView and the footer LinearLayout to fourthView.
     */
    public ItemLayoutBinding(RelativeLayout rootView, ImageView iconImage, RecyclerView contentArea, RelativeLayout actionButton, LinearLayout footerArea, TextView mainTitle, TextView subtitleText) {
        this.layoutKind = 0;
        this.root = rootView;
        this.firstView = iconImage;
        this.secondView = contentArea;
        this.thirdView = actionButton;
        this.fourthView = footerArea;
        this.titleText = mainTitle;
        this.subtitleText = subtitleText;
    }

    /**
     * Kind 1 fills the slots out of parameter order: bodyArea lands in firstView, headerArea in
     * secondView, the container in thirdView and countText in fourthView.
     */
    public ItemLayoutBinding(CardView rootView, LinearLayoutCompat contentContainer, RecyclerView headerArea, RecyclerView bodyArea, TextView chipText, TextView itemText, TextView countText) {
        this.layoutKind = 1;
        this.root = rootView;
        this.thirdView = contentContainer;
        this.secondView = headerArea;
        this.firstView = bodyArea;
        this.titleText = chipText;
        this.subtitleText = itemText;
        this.fourthView = countText;
    }

    /**
     * Kind 2: the third CardView becomes firstView and the second becomes thirdView, while the
     * last two TextViews go to secondView and fourthView.
     */
    public ItemLayoutBinding(CardView rootView, CardView cardView2, CardView cardView3, TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
        this.layoutKind = 2;
        this.root = rootView;
        this.thirdView = cardView2;
        this.firstView = cardView3;
        this.titleText = textView1;
        this.subtitleText = textView2;
        this.secondView = textView3;
        this.fourthView = textView4;
    }

    /**
     * Kind 3: textView4 goes to secondView and textView3 to thirdView, the reverse of their
     * parameter order.
     */
    public ItemLayoutBinding(CardView rootView, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.layoutKind = 3;
        this.root = rootView;
        this.firstView = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.thirdView = textView3;
        this.secondView = textView4;
        this.fourthView = textView5;
    }

    /**
     * Kind 4 is the only form whose root slot holds a non-card view, the RelativeLayout; the first
     * CardView goes to thirdView instead.
     */
    public ItemLayoutBinding(CardView cardView1, CardView cardView2, ImageView imageView, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3) {
        this.layoutKind = 4;
        this.thirdView = cardView1;
        this.secondView = cardView2;
        this.firstView = imageView;
        this.root = relativeLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.fourthView = textView3;
    }

    /**
     * Kinds 1, 2 and 3 return the root slot, and kinds 0 and 4 return thirdView, which for kind 4
     * is the first CardView argument. Each branch casts, so the stored view must be a CardView at
     * runtime.
     */
    public final CardView getRoot() {
        switch (this.layoutKind) {
            case 1:
            case 2:
                return (CardView) this.root;
            case 3:
                return (CardView) this.root;
        }
        return (CardView) this.thirdView;
    }

    /** Form of fragment_home_new_rekomendasi_jurusan (kind 1): its two lists, show-all and subtitle. */
    public final View getRvRekomendasiJurusan() {
        // For kind 1 this returns headerArea, because that constructor stores headerArea in
        // secondView.
        return secondView;
    }

    public final View getRvRekomendasiJurusanSmk() {
        // For kind 1 this returns bodyArea.
        return firstView;
    }

    public final TextView getTvShowAll() {
        // Returns the titleText slot, which kind 1 fills with chipText.
        return titleText;
    }

    public final TextView getTvTitle2() {
        // The cast needs fourthView to hold a TextView. For kind 1 it holds countText.
        return (TextView) fourthView;
    }
}
