/*
 * Holds the views of one item_sollatix row. inflate looks up ten required child views in a fixed
 * order and stores them with the CardView root, throwing a NullPointerException with the missing
 * view's resource name if any is absent. A second constructor accepts a set of views built around
 * a ConstraintLayout for the same fields, which is why the root and bookmark fields are typed
 * ViewGroup and the dots View.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.allevio.mobile.siswa.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ItemSollatixBinding {

    /**
     * ViewGroup so it can hold either the CardView root from inflate or the ConstraintLayout given
     * to the second constructor.
     */
    public final ViewGroup rootGroup;

    public final ViewGroup bookmarkGroup;

    /**
     * Typed View because inflate finds a plain View at dot_s2 while the second constructor passes
     * a CircleImageView; dotThird likewise takes a plain View or an AppCompatImageView.
     */
    public final View dotSecond;

    public final View dotThird;

    public final AppCompatImageView ivBookmark;

    public final AppCompatImageView ivLogo;

    public final TextView tvDescription;

    public final TextView tvS1;

    public final TextView tvS2;

    public final TextView tvS3;

    public final TextView tvTitle;

    /**
     * Constructor used by inflate; it only stores the views, so rootGroup and bookmarkGroup must
     * already be the row's root card and the cvBookmark card.
     */
    public ItemSollatixBinding(CardView rootGroup,
                               CardView bookmarkGroup,
                               View dotSecond,
                               View dotThird,
                               AppCompatImageView ivBookmark,
                               AppCompatImageView ivLogo,
                               TextView tvDescription,
                               TextView tvS1,
                               TextView tvS2,
                               TextView tvS3,
                               TextView tvTitle) {
        this.rootGroup = rootGroup;
        this.bookmarkGroup = bookmarkGroup;
        this.dotSecond = dotSecond;
        this.dotThird = dotThird;
        this.ivBookmark = ivBookmark;
        this.ivLogo = ivLogo;
        this.tvDescription = tvDescription;
        this.tvS1 = tvS1;
        this.tvS2 = tvS2;
        this.tvS3 = tvS3;
        this.tvTitle = tvTitle;
    }

    public static ItemSollatixBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent gives the root its layout params, but attachToRoot is false, so the caller
        // attaches the row.
        View rootView = inflater.inflate(R.layout.item_sollatix, parent, false);
        // i is set to each id just before its lookup, so after a null it names the missing view; a
        // layout without dot_s3 ends with i equal to R.id.dot_s3.
        int i = R.id.cvBookmark;
        CardView bookmarkGroup = (CardView) ViewFinder.findView(R.id.cvBookmark, rootView);
        if (bookmarkGroup != null) {
            i = R.id.dot_s2;
            View dotSecond = ViewFinder.findView(R.id.dot_s2, rootView);
            if (dotSecond != null) {
                i = R.id.dot_s3;
                View dotThird = ViewFinder.findView(R.id.dot_s3, rootView);
                if (dotThird != null) {
                    i = R.id.ivBookmark;
                    AppCompatImageView ivBookmark = (AppCompatImageView) ViewFinder.findView(R.id.ivBookmark, rootView);
                    if (ivBookmark != null) {
                        i = R.id.ivLogo;
                        AppCompatImageView ivLogo = (AppCompatImageView) ViewFinder.findView(R.id.ivLogo, rootView);
                        if (ivLogo != null) {
                            i = R.id.tvDescription;
                            TextView tvDescription = (TextView) ViewFinder.findView(R.id.tvDescription, rootView);
                            if (tvDescription != null) {
                                i = R.id.tv_s1;
                                TextView tvS1 = (TextView) ViewFinder.findView(R.id.tv_s1, rootView);
                                if (tvS1 != null) {
                                    i = R.id.tv_s2;
                                    TextView tvS2 = (TextView) ViewFinder.findView(R.id.tv_s2, rootView);
                                    if (tvS2 != null) {
                                        i = R.id.tv_s3;
                                        TextView tvS3 = (TextView) ViewFinder.findView(R.id.tv_s3, rootView);
                                        if (tvS3 != null) {
                                            i = R.id.tvTitle;
                                            TextView tvTitle = (TextView) ViewFinder.findView(R.id.tvTitle, rootView);
                                            if (tvTitle != null) {
                                                // The cast requires the layout's top view to be a
                                                // CardView; otherwise a ClassCastException is thrown
                                                // after all lookups succeed.
                                                return new ItemSollatixBinding((CardView) rootView,
                                                        bookmarkGroup, dotSecond, dotThird, ivBookmark, ivLogo,
                                                        tvDescription, tvS1, tvS2, tvS3, tvTitle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands the int id in i to its full resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Takes its views in a different order from the field list: ivBookmark and ivLogo come before
     * dotThird, so arguments must follow this signature, not the field order.
     */
    public ItemSollatixBinding(ConstraintLayout rootGroup,
                               ConstraintLayout bookmarkGroup,
                               CircleImageView dotSecond,
                               AppCompatImageView ivBookmark,
                               AppCompatImageView ivLogo,
                               AppCompatImageView dotThird,
                               TextView tvDescription,
                               TextView tvS1,
                               TextView tvS2,
                               TextView tvS3,
                               TextView tvTitle) {
        this.rootGroup = rootGroup;
        this.bookmarkGroup = bookmarkGroup;
        this.dotSecond = dotSecond;
        this.ivBookmark = ivBookmark;
        this.ivLogo = ivLogo;
        this.dotThird = dotThird;
        this.tvDescription = tvDescription;
        this.tvS1 = tvS1;
        this.tvS2 = tvS2;
        this.tvS3 = tvS3;
        this.tvTitle = tvTitle;
    }

}
