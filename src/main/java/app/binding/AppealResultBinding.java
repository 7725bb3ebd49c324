/*
 * Inflates the fragment_hasil_banding_kam_sek layout and collects its required child views into
 * one object that does not change after it is built. The static inflate method looks up each view
 * by id with ViewFinder.findChildViewById, in a fixed order. It calls the constructor only when
 * every lookup has returned a view, and the constructor copies each view into a public final
 * field. The first lookup that returns null ends the search: the id being tried at that moment is
 * turned into its resource name and thrown in a NullPointerException. Callers then reach the views
 * through the fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewFinder;

import com.allevio.mobile.siswa.R;

/**
 * Instances come from inflate, and each field matches one constructor parameter. The paired fields
 * named One and Two hold views whose ids end in 1 and 2.
 */
public final class AppealResultBinding {
    /**
     * The inflated layout's root. inflate casts it to ConstraintLayout, so a layout with any other
     * root class cannot produce a binding.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView logoOne;
    public final ImageView logoTwo;
    public final CardView costCard;
    public final RecyclerView resultRecycler;
    /**
     * inflate binds this field to tvBiayaHasilBanding1 and costTitleTwo to tvBiayaHasilBanding2,
     * while costOne and costTwo get the tvBiayaHasilBandingTitle1 and tvBiayaHasilBandingTitle2
     * views. Go by these ids, not by the field names, when deciding which text to set.
     */
    public final TextView costTitleOne;
    public final TextView costTitleTwo;
    public final TextView costOne;
    public final TextView costTwo;
    public final TextView accreditationOne;
    public final TextView accreditationTwo;
    public final TextView typeOne;
    public final TextView typeTwo;
    public final TextView curriculumOne;
    public final TextView curriculumTwo;
    public final TextView nameOne;
    public final TextView nameTwo;
    public final TextView amountOne;
    public final TextView amountTwo;
    /**
     * Bound to id view9 and kept as a plain View, so only View methods can be called on it without
     * a cast.
     */
    public final View dividerView;

    /**
     * Stores each argument in the field of the same name without null checks. inflate only ever
     * passes non-null views, but a direct caller can leave a field null. Many parameters share the
     * TextView type, so passing two of them in swapped positions still compiles and binds the
     * wrong views.
     */
    public AppealResultBinding(ConstraintLayout rootLayout,
                               ImageView logoOne,
                               ImageView logoTwo,
                               CardView costCard,
                               RecyclerView resultRecycler,
                               TextView costTitleOne,
                               TextView costTitleTwo,
                               TextView costOne,
                               TextView costTwo,
                               TextView accreditationOne,
                               TextView accreditationTwo,
                               TextView typeOne,
                               TextView typeTwo,
                               TextView curriculumOne,
                               TextView curriculumTwo,
                               TextView nameOne,
                               TextView nameTwo,
                               TextView amountOne,
                               TextView amountTwo,
                               View dividerView) {
        this.rootLayout = rootLayout;
        this.logoOne = logoOne;
        this.logoTwo = logoTwo;
        this.costCard = costCard;
        this.resultRecycler = resultRecycler;
        this.costTitleOne = costTitleOne;
        this.costTitleTwo = costTitleTwo;
        this.costOne = costOne;
        this.costTwo = costTwo;
        this.accreditationOne = accreditationOne;
        this.accreditationTwo = accreditationTwo;
        this.typeOne = typeOne;
        this.typeTwo = typeTwo;
        this.curriculumOne = curriculumOne;
        this.curriculumTwo = curriculumTwo;
        this.nameOne = nameOne;
        this.nameTwo = nameTwo;
        this.amountOne = amountOne;
        this.amountTwo = amountTwo;
        this.dividerView = dividerView;
    }

    /**
     * Returns a complete binding or throws; it never returns null. The checks run strictly from
     * the outermost if inward, so when several views are missing only the first one in that order
     * is reported.
     */
    public static AppealResultBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Always holds the id of the lookup in progress. It is written before each lookup so that
        // the failure path after the nested checks can name the view that was missing.
        int id;
        // attachToRoot is false, so viewGroup, which may be null, only supplies layout parameters.
        // The returned root is not added to it; adding it is up to the caller.
        final View rootView = layoutInflater.inflate(R.layout.fragment_hasil_banding_kam_sek, viewGroup, false);
        // The six CardViews and guideline8 checked first only have to exist; none of them is kept
        // in a field. Example: if cardView5 is absent, id stays at R.id.cardView5, every enclosing
        // if falls through, and the exception text is the fixed prefix followed by the full
        // resource name of cardView5.
        id = R.id.cardView10;
        if ((CardView) ViewFinder.findChildViewById(id, rootView) != null) {
            id = R.id.cardView5;
            if ((CardView) ViewFinder.findChildViewById(id, rootView) != null) {
                id = R.id.cardView6;
                if ((CardView) ViewFinder.findChildViewById(id, rootView) != null) {
                    id = R.id.cardView7;
                    if ((CardView) ViewFinder.findChildViewById(id, rootView) != null) {
                        id = R.id.cardView8;
                        if ((CardView) ViewFinder.findChildViewById(id, rootView) != null) {
                            id = R.id.cardView9;
                            if ((CardView) ViewFinder.findChildViewById(id, rootView) != null) {
                                id = R.id.guideline8;
                                if ((Guideline) ViewFinder.findChildViewById(id, rootView) != null) {
                                    id = R.id.ivHasilLogoBandingKamSek1;
                                    // From this lookup on, each view found is kept in a local and
                                    // later passed to the constructor in field order.
                                    ImageView logoOne = (ImageView) ViewFinder.findChildViewById(id, rootView);
                                    if (logoOne != null) {
                                        id = R.id.ivHasilLogoBandingKamSek2;
                                        ImageView logoTwo = (ImageView) ViewFinder.findChildViewById(id, rootView);
                                        if (logoTwo != null) {
                                            id = R.id.layoutBiayaBandingKamSek;
                                            CardView costCard = (CardView) ViewFinder.findChildViewById(id, rootView);
                                            if (costCard != null) {
                                                id = R.id.rvHasilBandingKamSek;
                                                // Only the reference is captured. No adapter or
                                                // layout manager is set here, so the list is
                                                // configured after inflate returns.
                                                RecyclerView resultRecycler = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
                                                if (resultRecycler != null) {
                                                    id = R.id.tvBiayaHasilBanding1;
                                                    TextView costTitleOne = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                    if (costTitleOne != null) {
                                                        id = R.id.tvBiayaHasilBanding2;
                                                        TextView costTitleTwo = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                        if (costTitleTwo != null) {
                                                            id = R.id.tvBiayaHasilBandingTitle1;
                                                            TextView costOne = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                            if (costOne != null) {
                                                                id = R.id.tvBiayaHasilBandingTitle2;
                                                                TextView costTwo = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                                if (costTwo != null) {
                                                                    id = R.id.tvHasilAkreditasiBandingKamSek1;
                                                                    TextView accreditationOne = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                                    if (accreditationOne != null) {
                                                                        id = R.id.tvHasilAkreditasiBandingKamSek2;
                                                                        TextView accreditationTwo = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                                        if (accreditationTwo != null) {
                                                                            id = R.id.tvHasilJenisBandingKamSek1;
                                                                            TextView typeOne = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                                            if (typeOne != null) {
                                                                                id = R.id.tvHasilJenisBandingKamSek2;
                                                                                TextView typeTwo = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                                                if (typeTwo != null) {
                                                                                    id = R.id.tvHasilKurikulumBandingKamSek1;
                                                                                    TextView curriculumOne = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                                                    if (curriculumOne != null) {
                                                                                        id = R.id.tvHasilKurikulumBandingKamSek2;
                                                                                        TextView curriculumTwo = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                                                        if (curriculumTwo != null) {
                                                                                            id = R.id.tvHasilNamaBandingKamSek1;
                                                                                            TextView nameOne = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                                                            if (nameOne != null) {
                                                                                                id = R.id.tvHasilNamaBandingKamSek2;
                                                                                                TextView nameTwo = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                if (nameTwo != null) {
                                                                                                id = R.id.tvUangHasilBanding1;
                                                                                                TextView amountOne = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                if (amountOne != null) {
                                                                                                id = R.id.tvUangHasilBanding2;
                                                                                                TextView amountTwo = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                if (amountTwo != null) {
                                                                                                id = R.id.view9;
                                                                                                // Fetched without a cast, so any view class in the
                                                                                                // layout is accepted as long as the id view9 exists.
                                                                                                View dividerView = ViewFinder.findChildViewById(id, rootView);
                                                                                                if (dividerView != null) {
                                                                                                // Reached only when all lookups succeeded. The root
                                                                                                // is cast only here, after the child checks, so a
                                                                                                // root that is not a ConstraintLayout fails with
                                                                                                // ClassCastException at this point rather than with
                                                                                                // the missing-view exception.
                                                                                                return new AppealResultBinding((ConstraintLayout) rootView, logoOne, logoTwo, costCard, resultRecycler,
                                                                                                        costTitleOne, costTitleTwo, costOne, costTwo,
                                                                                                        accreditationOne, accreditationTwo, typeOne, typeTwo,
                                                                                                        curriculumOne, curriculumTwo, nameOne, nameTwo,
                                                                                                        amountOne, amountTwo, dividerView);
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
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package-qualified name in package:type/entry form, so the
        // message identifies the exact view even when several layouts reuse the same short id.
        String resId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers need no null check on the result, but
        // they must expect this exception whenever the layout and this method disagree on an id.
        throw new NullPointerException("Missing required view with ID: ".concat(resId));
    }

}
