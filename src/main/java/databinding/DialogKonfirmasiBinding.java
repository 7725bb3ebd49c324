/*
 * Binds dialog_konfirmasi_konseling: a title, a message and yes/no buttons under a LinearLayout
 * root. Every inflate overload ends in the three-argument one, which inflates detached, optionally
 * attaches, then calls bind. bind resolves the four views in order and throws on the first one
 * that is missing.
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

/** The views of dialog_konfirmasi_konseling.xml, found by id. */
public final class DialogKonfirmasiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final CustomButton btnYa;

  @NonNull
  public final CustomButton btnTidak;

  /**
   * Private, so instances only come from bind, with all four views present.
   */
  private DialogKonfirmasiBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvMessage, @NonNull CustomButton btnYa, @NonNull CustomButton btnTidak) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.btnYa = btnYa;
    this.btnTidak = btnTidak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKonfirmasiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKonfirmasiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static DialogKonfirmasiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_konfirmasi_konseling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKonfirmasiBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of the block to the throw with id still set to the missing
    // view's id. For example, if btnYa is absent, the message names btnYa and btnTidak is never
    // searched.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.btnYa;
      CustomButton btnYa = ViewBindings.findChildViewById(rootView, id);
      if (btnYa == null) {
        break missingId;
      }

      id = R.id.btnTidak;
      CustomButton btnTidak = ViewBindings.findChildViewById(rootView, id);
      if (btnTidak == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException instead of
      // the missing-view error.
      return new DialogKonfirmasiBinding((LinearLayout) rootView, tvTitle, tvMessage, btnYa, btnTidak);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
