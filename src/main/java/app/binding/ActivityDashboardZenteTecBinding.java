/*
 * Builds the campus registration dashboard's binding in two passes. It inflates the layout without
 * a parent, checks that all four required child ids are present, then looks each one up again and
 * casts it to its field type. The fields are final and set once in the private constructor, so
 * inflate is the only way to get a binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allevio.mobile.siswa.R;

import views.ViewFinder;

/** Binding of activity_dashboard_zentetec: the campus registration dashboard. */
public final class ActivityDashboardZenteTecBinding {
  public final LinearLayout root;
  public final EditText searchField;
  public final RecyclerView rvDashboardZenteTec;
  /**
   * Kept as a plain View, so the empty state may be any view type in the layout.
   */
  public final View layoutEmptyStateZenteTec;
  public final TextView tvPendaftaranSaya;

  private ActivityDashboardZenteTecBinding(LinearLayout root, EditText searchField,
      RecyclerView rvDashboardZenteTec, View layoutEmptyStateZenteTec, TextView tvPendaftaranSaya) {
    this.root = root;
    this.searchField = searchField;
    this.rvDashboardZenteTec = rvDashboardZenteTec;
    this.layoutEmptyStateZenteTec = layoutEmptyStateZenteTec;
    this.tvPendaftaranSaya = tvPendaftaranSaya;
  }

  /** The search field, under the names the dispatchers use for it. */
  public EditText getEtSearch() {
    return searchField;
  }

  /**
   * Same field as getEtSearch; both return the one EditText.
   */
  public EditText getSearchEditText() {
    return searchField;
  }

  public static ActivityDashboardZenteTecBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_dashboard_zentetec, null, false);
    // The search field's layout id is etSearchZenteTec, while the field is named searchField.
    int[] ids = {R.id.etSearchZenteTec, R.id.rvDashboardZenteTec, R.id.layoutEmptyStateZenteTec, R.id.tvPendaftaranSaya};
    for (int id : ids) {
      if (ViewFinder.findChildViewById(id, root) == null) {
        // A missing id stops here, before any cast runs, with a NullPointerException whose message
        // carries the resource's full name.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
      }
    }
    // The root cast assumes the layout's top element is a LinearLayout; any other type throws
    // ClassCastException here.
    return new ActivityDashboardZenteTecBinding((LinearLayout) root,
        (EditText) ViewFinder.findChildViewById(R.id.etSearchZenteTec, root),
        (RecyclerView) ViewFinder.findChildViewById(R.id.rvDashboardZenteTec, root),
        ViewFinder.findChildViewById(R.id.layoutEmptyStateZenteTec, root),
        (TextView) ViewFinder.findChildViewById(R.id.tvPendaftaranSaya, root));
  }
}
