/*
 * Holds the views of a card that pairs each text or image view with a ShimmerFrameLayout. The
 * constructor takes them in layout order, and the getters return them under other names, casting
 * the shimmer fields back from ViewGroup or View to ShimmerFrameLayout.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerSkeletonBinding {
    public final ViewGroup shimmerTop;
    public final TextView titleOne;
    public final ViewGroup shimmerTwo;
    public final TextView titleTwo;
    public final ViewGroup shimmerThree;
    public final ViewGroup cardContainer;
    public final ImageView imagePreview;
    public final ViewGroup shimmerFive;
    public final TextView textPreview;
    public final View shimmerSix;
    public final TextView textMeta;
    public final View shimmerSeven;

    /**
     * The first CardView becomes shimmerTop and the second cardContainer; shimmerTop has no getter
     * and is read only through its field.
     */
    public ShimmerSkeletonBinding(CardView cardView, TextView textView, ShimmerFrameLayout shimmerFrameLayout, TextView textView2, ShimmerFrameLayout shimmerFrameLayout2, CardView cardView2, ImageView imageView, ShimmerFrameLayout shimmerFrameLayout3, TextView textView3, ShimmerFrameLayout shimmerFrameLayout4, TextView textView4, ShimmerFrameLayout shimmerFrameLayout5) {
        this.shimmerTop = cardView;
        this.titleOne = textView;
        this.shimmerTwo = shimmerFrameLayout;
        this.titleTwo = textView2;
        this.shimmerThree = shimmerFrameLayout2;
        this.cardContainer = cardView2;
        this.imagePreview = imageView;
        this.shimmerFive = shimmerFrameLayout3;
        this.textPreview = textView3;
        this.shimmerSix = shimmerFrameLayout4;
        this.textMeta = textView4;
        this.shimmerSeven = shimmerFrameLayout5;
    }
    // The names item_dashboard_pendaftaran_kampus's adapter (app.zentetec.dashboard.ZenteTecAdapter) reads.
    public TextView getAsalItemZenteTec() { return titleOne; }
    /**
     * The cast holds because the constructor only puts ShimmerFrameLayout arguments into
     * shimmerTwo, shimmerThree, shimmerFive, shimmerSix and shimmerSeven.
     */
    public ShimmerFrameLayout getAsalItemZenteTecLoading() { return (ShimmerFrameLayout) shimmerTwo; }
    public TextView getBiayaPendaftaranItemZenteTec() { return titleTwo; }
    public ShimmerFrameLayout getBiayaPendaftaranItemZenteTecLoading() { return (ShimmerFrameLayout) shimmerThree; }
    /**
     * Returns the second CardView argument, not the first one kept in shimmerTop.
     */
    public ViewGroup getFeaturedItemDashboardZenteTec() { return cardContainer; }
    public ImageView getFotoProfiiItemlZenteTec() { return imagePreview; }
    public ShimmerFrameLayout getFotoProfiiItemlZenteTecLoading() { return (ShimmerFrameLayout) shimmerFive; }
    public TextView getNamaItemZenteTec() { return textPreview; }
    public ShimmerFrameLayout getNamaItemZenteTecLoading() { return (ShimmerFrameLayout) shimmerSix; }
    public TextView getProdiTersediaItemZenteTec() { return textMeta; }
    public ShimmerFrameLayout getProdiTersediaItemZenteTecLoading() { return (ShimmerFrameLayout) shimmerSeven; }
}
