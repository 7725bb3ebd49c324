/*
 * Holds four toolbar children and a root view. bind looks them up by id and passes them to the
 * six-argument constructor. The other two constructors assign their arguments to fields in a
 * shifted order, so the field names match the view ids only for objects built through bind.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.allevio.mobile.siswa.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import views.ViewFinder;

public final class ToolbarBinding2 {
    public final ViewGroup root;
    public final View backButton;      // ivBack
    public final View closeButton;   // ivClose
    public final View extraText;        // tvToolbarExtra
    public final View titleText;        // tvToolbarTitle

    /** The name FiturActivity reads the title by. */
    public View getTitle() { return titleText; }

    /**
     * The RelativeLayout argument goes to closeButton and the first LinearLayout to root, so here
     * root is a child LinearLayout rather than the first argument.
     */
    public ToolbarBinding2(RelativeLayout root, LinearLayout backButton, View closeButton, LinearLayout extraText, ShimmerFrameLayout titleText) {
        this.closeButton = root;
        this.root = backButton;
        this.backButton = closeButton;
        this.extraText = extraText;
        this.titleText = titleText;
    }

    /**
     * Here the ConstraintLayout ends up in backButton and the LinearLayout in root.
     */
    public ToolbarBinding2(ConstraintLayout root, LinearLayout backButton, ShimmerFrameLayout closeButton, TextView extraText, TextView titleText) {
        this.backButton = root;
        this.root = backButton;
        this.closeButton = closeButton;
        this.extraText = extraText;
        this.titleText = titleText;
    }

    /**
     * The only constructor that stores each argument in the field with its own name.
     */
    public ToolbarBinding2(ViewGroup rootView, View ivBack, View ivClose, View tvToolbarExtra, View tvToolbarTitle, int flag) {
        this.root = rootView;
        this.backButton = ivBack;
        this.closeButton = ivClose;
        this.extraText = tvToolbarExtra;
        this.titleText = tvToolbarTitle;
    }

    /**
     * Looks up ivBack, ivClose, tvToolbarExtra and tvToolbarTitle in that order, updating i before
     * each lookup so the exception names the first missing id. The ivClose id comes from a
     * library's R class rather than the app's.
     */
    public static ToolbarBinding2 bind(View rootView) {
        int i = R.id.ivBack;
        ImageView imageView = (ImageView) ViewFinder.findView(R.id.ivBack, rootView);
        if (imageView != null) {
            i = io.hansel.R.id.ivClose;
            ImageView imageView2 = (ImageView) ViewFinder.findView(io.hansel.R.id.ivClose, rootView);
            if (imageView2 != null) {
                i = R.id.tvToolbarExtra;
                TextView textView = (TextView) ViewFinder.findView(R.id.tvToolbarExtra, rootView);
                if (textView != null) {
                    i = R.id.tvToolbarTitle;
                    TextView textView2 = (TextView) ViewFinder.findView(R.id.tvToolbarTitle, rootView);
                    if (textView2 != null) {
                        // rootView must be a Toolbar; any other root view throws
                        // ClassCastException here.
                        return new ToolbarBinding2((Toolbar) rootView, imageView, imageView2, textView, textView2, 5);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
