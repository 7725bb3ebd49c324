/*
 * Inflates the activity_pembayaran_voucher layout and keeps its ConstraintLayout root plus six
 * children: a FilledFormEditText, a back ImageView, a TextInputLayout, a RecyclerView, a title
 * TextView and a plain view. inflateVoucher looks the children up in a fixed order and builds the
 * binding only when all six are found. Otherwise it throws a NullPointerException that names the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.allevio.mobile.siswa.R;
import com.allevio.mobile.siswa.customviews.FilledFormEditText;
import com.google.android.material.textfield.TextInputLayout;

import views.ViewFinder;

public final class VoucherPaymentBinding2 {
  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final FilledFormEditText searchField;

  @NonNull public final ImageView backButton;

  @NonNull public final TextInputLayout searchLayout;

  @NonNull public final RecyclerView voucherList;

  @NonNull public final TextView titleText;

  /**
   * Typed View because the lookup does no cast for this slot.
   */
  @NonNull public final View dividerView;

  public VoucherPaymentBinding2(
      @NonNull ConstraintLayout rootView,
      @NonNull FilledFormEditText etSearchVoucher,
      @NonNull ImageView ivBackVoucher,
      @NonNull TextInputLayout layoutSearchVoucher,
      @NonNull RecyclerView rvVoucher,
      @NonNull TextView tvToolbarTitle,
      @NonNull View view8) {
    super();
    this.rootLayout = rootView;
    this.searchField = etSearchVoucher;
    this.backButton = ivBackVoucher;
    this.searchLayout = layoutSearchVoucher;
    this.voucherList = rvVoucher;
    this.titleText = tvToolbarTitle;
    this.dividerView = view8;
  }

  @NonNull
  public static VoucherPaymentBinding2 inflateVoucher(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root keeps no container layout params; the final cast needs a
    // ConstraintLayout root.
    View root = inflater.inflate(R.layout.activity_pembayaran_voucher, null, false);
    // id is set before each lookup; if rv_voucher is missing, id holds R.id.rv_voucher and the two
    // later ids are never checked.
    int id = R.id.et_search_voucher;
    FilledFormEditText etSearchVoucher = (FilledFormEditText) ViewFinder.findView(id, root);
    if (etSearchVoucher != null) {
      id = R.id.ivBackVoucher;
      ImageView ivBackVoucher = (ImageView) ViewFinder.findView(id, root);
      if (ivBackVoucher != null) {
        id = R.id.layout_search_voucher;
        TextInputLayout layoutSearchVoucher = (TextInputLayout) ViewFinder.findView(id, root);
        if (layoutSearchVoucher != null) {
          id = R.id.rv_voucher;
          RecyclerView rvVoucher = (RecyclerView) ViewFinder.findView(id, root);
          if (rvVoucher != null) {
            id = R.id.tvToolbarTitle;
            TextView tvToolbarTitle = (TextView) ViewFinder.findView(id, root);
            if (tvToolbarTitle != null) {
              id = R.id.view8;
              // view8 is taken as a plain View, so any view type with that id satisfies the check.
              View view8 = ViewFinder.findView(id, root);
              if (view8 != null) {
                return new VoucherPaymentBinding2((ConstraintLayout) root, etSearchVoucher, ivBackVoucher,
                    layoutSearchVoucher, rvVoucher, tvToolbarTitle, view8);
              }
            }
          }
        }
      }
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
