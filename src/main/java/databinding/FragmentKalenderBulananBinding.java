/*
 * Inflates the calendar's month page, a LinearLayout holding the weekday GridView and an
 * ExpandableHeightGridView of dates, and checks that both are present. Unlike the ViewBinding
 * classes, it has only the three-argument inflate and no bind. It looks views up through
 * ViewFinder.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.allevio.mobile.siswa.R;
import com.allevio.mobile.siswa.customviews.ExpandableHeightGridView;

import views.ViewFinder;

/** Views of the calendar's month page (fragment_kalender_bulanan): weekday header and date grid. */
public final class FragmentKalenderBulananBinding {
    public final LinearLayout root;
    public final GridView gvHari;
    public final ExpandableHeightGridView gvTanggal;

    private FragmentKalenderBulananBinding(LinearLayout root, GridView gvHari, ExpandableHeightGridView gvTanggal) {
        this.root = root;
        this.gvHari = gvHari;
        this.gvTanggal = gvTanggal;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentKalenderBulananBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_kalender_bulanan, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id is reassigned before the second lookup, so the exception below names whichever view
        // was missing. A null result counts as missing.
        int id = R.id.gvHari;
        GridView gvHari = (GridView) ViewFinder.findChildViewById(id, view);
        if (gvHari != null) {
            id = R.id.gvTanggal;
            ExpandableHeightGridView gvTanggal = (ExpandableHeightGridView) ViewFinder.findChildViewById(id, view);
            if (gvTanggal != null) {
                return new FragmentKalenderBulananBinding((LinearLayout) view, gvHari, gvTanggal);
            }
        }
        // Reached when either lookup returns null. If gvHari is missing, gvTanggal is never
        // searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
