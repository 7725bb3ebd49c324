/*
 * Binds dialog_konfirmasi_rescheduling: a title, a subtitle, and confirm and cancel buttons under
 * a LinearLayout root. Every inflate overload ends in the three-argument form, which inflates
 * detached, attaches by hand when asked, then passes the root to bind. bind resolves the four
 * views in a fixed order and returns a binding only when all of them exist.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.allevio.mobile.siswa.customviews.CustomButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevio.mobile.siswa.R;

/** The views of dialog_konfirmasi_rescheduling.xml, found by id. */
public final class DialogKonfirmasiReschedulingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKonfirmasiRescheduleTitle;

  @NonNull
  public final TextView tvKonfirmasiRescheduleSubtitle;

  @NonNull
  public final CustomButton btnKonfirmasiIya;

  @NonNull
  public final CustomButton btnKonfirmasiBatal;

  /**
   * Private, so the only path to an instance is bind after every lookup succeeded.
   */
  private DialogKonfirmasiReschedulingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKonfirmasiRescheduleTitle, @NonNull TextView tvKonfirmasiRescheduleSubtitle, @NonNull CustomButton btnKonfirmasiIya, @NonNull CustomButton btnKonfirmasiBatal) {
    this.rootView = rootView;
    this.tvKonfirmasiRescheduleTitle = tvKonfirmasiRescheduleTitle;
    this.tvKonfirmasiRescheduleSubtitle = tvKonfirmasiRescheduleSubtitle;
    this.btnKonfirmasiIya = btnKonfirmasiIya;
    this.btnKonfirmasiBatal = btnKonfirmasiBatal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKonfirmasiReschedulingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent, so the root's layout_ attributes produce no
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKonfirmasiReschedulingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static DialogKonfirmasiReschedulingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when asked; the addView below does that, which fails if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_konfirmasi_rescheduling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKonfirmasiReschedulingBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run title, subtitle, confirm, cancel. The first null jumps past the return, and
    // id still names that view, so later views are not searched.
    missingId: {
      id = R.id.tvKonfirmasiRescheduleTitle;
      TextView tvKonfirmasiRescheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKonfirmasiRescheduleTitle == null) {
        break missingId;
      }

      id = R.id.tvKonfirmasiRescheduleSubtitle;
      TextView tvKonfirmasiRescheduleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKonfirmasiRescheduleSubtitle == null) {
        break missingId;
      }

      id = R.id.btnKonfirmasiIya;
      CustomButton btnKonfirmasiIya = ViewBindings.findChildViewById(rootView, id);
      if (btnKonfirmasiIya == null) {
        break missingId;
      }

      id = R.id.btnKonfirmasiBatal;
      CustomButton btnKonfirmasiBatal = ViewBindings.findChildViewById(rootView, id);
      if (btnKonfirmasiBatal == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new DialogKonfirmasiReschedulingBinding((LinearLayout) rootView, tvKonfirmasiRescheduleTitle, tvKonfirmasiRescheduleSubtitle, btnKonfirmasiIya, btnKonfirmasiBatal);
    }
    // Turns the numeric id back into its resource name so the message is readable; this runs only
    // on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
