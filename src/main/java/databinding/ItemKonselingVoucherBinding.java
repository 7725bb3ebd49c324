/*
 * Holds the three text views of a voucher card as fields, looked up once. Every inflate overload
 * ends in the three-argument one, which inflates the layout and passes the root to bind. bind
 * checks each view in turn and builds the binding only when all three are found; otherwise it
 * throws, naming the first id it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.cardview.widget.CardView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevio.mobile.siswa.R;

/** The views of item_konseling_voucher.xml, found by id. */
public final class ItemKonselingVoucherBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvVoucherName;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvExpiry;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private ItemKonselingVoucherBinding(@NonNull CardView rootView, @NonNull TextView tvVoucherName, @NonNull TextView tvDiscount, @NonNull TextView tvExpiry) {
    this.rootView = rootView;
    this.tvVoucherName = tvVoucherName;
    this.tvDiscount = tvDiscount;
    this.tvExpiry = tvExpiry;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKonselingVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKonselingVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemKonselingVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand below keeps the return value as the layout's own
    // root, which bind needs; with true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.item_konseling_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKonselingVoucherBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it on the view that failed. If
    // tvVoucherName and tvDiscount are found but tvExpiry is not, the message names tvExpiry.
    missingId: {
      id = R.id.tvVoucherName;
      TextView tvVoucherName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherName == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvExpiry;
      TextView tvExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiry == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws.
      return new ItemKonselingVoucherBinding((CardView) rootView, tvVoucherName, tvDiscount, tvExpiry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
