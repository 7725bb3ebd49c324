/*
 * Holds seven views of a row or screen, filled by one of three constructors whose argument order
 * differs, so a field's view type depends on the constructor that set it. inflate builds the
 * history row under the given parent without attaching it, looks up six text views by ID, and
 * passes them with the CardView root to the first constructor. tvStatus is an Object because the
 * RelativeLayout constructor stores a ToolbarBinding3 there.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewFinder;

import com.airbnb.lottie.LottieAnimationView;
import com.allevio.mobile.siswa.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class KoinHistoryItemBinding {
    public final ViewGroup root;
    public final View tvTime;
    public final View tvType;
    public final View tvAmount;
    public final View tvDescription;
    public final Object tvStatus;
    public final View tvDate;

    /**
     * Used by inflate, which passes the six text views in field order time, type, amount,
     * description, status, date; a CardView root fits the FrameLayout parameter because CardView
     * extends FrameLayout.
     */
    public KoinHistoryItemBinding(FrameLayout frameLayout, TextView textView, View view, View view2, TextView textView2, TextView textView3, TextView textView4) {
        this.root = frameLayout;
        this.tvTime = textView;
        this.tvType = view;
        this.tvAmount = view2;
        this.tvDescription = textView2;
        this.tvStatus = textView3;
        this.tvDate = textView4;
    }

    /**
     * Here tvTime holds the animation view, tvType and tvAmount the two LinearLayouts,
     * tvDescription the RecyclerView and tvDate a plain View.
     */
    public KoinHistoryItemBinding(RelativeLayout relativeLayout, LottieAnimationView lottieAnimationView, LinearLayout linearLayout, RecyclerView recyclerView, LinearLayout linearLayout2, ToolbarBinding3 toolbarBinding3, View view) {
        this.root = relativeLayout;
        this.tvTime = lottieAnimationView;
        this.tvType = linearLayout;
        this.tvDescription = recyclerView;
        this.tvAmount = linearLayout2;
        this.tvStatus = toolbarBinding3;
        this.tvDate = view;
    }

    /**
     * Here the first View goes to tvDate and the two image views to tvTime and tvType, so callers
     * must cast according to the layout they bound.
     */
    public KoinHistoryItemBinding(ConstraintLayout constraintLayout, View view, ImageView imageView, RoundedImageView roundedImageView, TextView textView, TextView textView2, TextView textView3) {
        this.root = constraintLayout;
        this.tvDate = view;
        this.tvTime = imageView;
        this.tvType = roundedImageView;
        this.tvAmount = textView;
        this.tvDescription = textView2;
        this.tvStatus = textView3;
    }

    public static KoinHistoryItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing the parent with attachToRoot false applies the parent's layout params to the row
        // but leaves attaching it to the caller.
        View inflate = layoutInflater.inflate(R.layout.item_koin_history, viewGroup, false);
        // i names the ID being searched; the first lookup that yields null skips the rest, and the
        // exception reports that resource name.
        int i = R.id.tv_jam;
        TextView textView = (TextView) ViewFinder.find(R.id.tv_jam, inflate);
        if (textView != null) {
            i = R.id.tv_jenis;
            TextView textView2 = (TextView) ViewFinder.find(R.id.tv_jenis, inflate);
            if (textView2 != null) {
                i = R.id.tv_jumlah;
                TextView textView3 = (TextView) ViewFinder.find(R.id.tv_jumlah, inflate);
                if (textView3 != null) {
                    i = R.id.tv_keterangan;
                    TextView textView4 = (TextView) ViewFinder.find(R.id.tv_keterangan, inflate);
                    if (textView4 != null) {
                        i = R.id.tv_status;
                        TextView textView5 = (TextView) ViewFinder.find(R.id.tv_status, inflate);
                        if (textView5 != null) {
                            i = R.id.tv_tanggal;
                            TextView textView6 = (TextView) ViewFinder.find(R.id.tv_tanggal, inflate);
                            if (textView6 != null) {
                                // The cast requires the layout's top element to be a CardView,
                                // otherwise ClassCastException.
                                return new KoinHistoryItemBinding((CardView) inflate, textView, textView2, textView3, textView4, textView5, textView6);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
