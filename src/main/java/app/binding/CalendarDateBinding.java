/*
 * Holds the four views of the calendar date item layout. inflate builds that layout, looks up its
 * date container and two text views by ID, and returns them in a holder. If any of the three is
 * absent, it throws instead. The other constructors fill the same fields from views the caller
 * supplies.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allevio.mobile.siswa.R;

import views.ViewFinder;

public final class CalendarDateBinding {
  public final ViewGroup lyTgl;

  public final View rootView;

  public final View tvHari;

  public final View tvTgl;

  // The last argument is not used.
  public CalendarDateBinding(ViewGroup group, View first, View second, View third, int variant) {
    this.lyTgl = group;
    this.rootView = first;
    this.tvHari = second;
    this.tvTgl = third;
  }

  /**
   * The parent is passed with attachToRoot false, so it only supplies layout parameters; the
   * returned root is not added to it.
   */
  public static CalendarDateBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_kalender_tanggal, parent, false);
    int id;
    // Each lookup stores its ID in id before checking the result. A break therefore leaves id
    // naming the first missing view, checked in the order lyTgl, tvHari, tvTgl.
    missingId: {
      id = R.id.lyTgl;
      LinearLayout lyTgl = (LinearLayout) ViewFinder.findRequiredView(id, rootView);
      if (lyTgl == null) {
        break missingId;
      }

      id = R.id.tvHari;
      TextView tvHari = (TextView) ViewFinder.findRequiredView(id, rootView);
      if (tvHari == null) {
        break missingId;
      }

      id = R.id.tvTgl;
      TextView tvTgl = (TextView) ViewFinder.findRequiredView(id, rootView);
      if (tvTgl == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new CalendarDateBinding((FrameLayout) rootView, lyTgl, tvHari, tvTgl);
    }
    // Turns the numeric ID into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public CalendarDateBinding(FrameLayout rootView, LinearLayout lyTgl,
      TextView tvHari, TextView tvTgl) {
    this.rootView = rootView;
    this.lyTgl = lyTgl;
    this.tvHari = tvHari;
    this.tvTgl = tvTgl;
  }
}
