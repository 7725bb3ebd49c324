/*
 * Holds typed references to the views of the activity_dallabex_pintar layout, whose root is a
 * SwipeRefreshLayout. Callers get an instance from inflate, which inflates the layout and hands
 * its root to bind, or from bind directly on a tree that is already inflated. bind resolves each
 * child by resource id in a fixed order, casts it to its field type, and passes the results to the
 * private constructor, which only stores them. If an id is missing, the lookups stop and bind
 * throws a NullPointerException that names the id. getRoot returns the root that bind received,
 * which is also the srlDallabexPintar field.
 */
package com.allevio.mobile.siswa.dallabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.allevio.mobile.siswa.customviews.WrappingGridView;
import com.allevio.mobile.siswa.dallabex.R;

import ru.nikartm.support.ImageBadgeView;

/**
 * Binding for layout activity_dallabex_pintar. Instances come only from a successful bind, and
 * every public field is set once in the constructor, so none of them is ever null.
 */
public final class ActivityDallabexPintarBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after it is cast to SwipeRefreshLayout, so it is the same
   * instance as srlDallabexPintar.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatButton btnSendVoucher;

  @NonNull
  public final AppCompatCheckBox cbStatement;

  @NonNull
  public final CardView cvDallabex;

  @NonNull
  public final CardView cvPromoCode;

  @NonNull
  public final CardView cvSpesialisasiMore;

  @NonNull
  public final EditText etSearchForm;

  @NonNull
  public final WrappingGridView gvSpesialisasi;

  @NonNull
  public final WrappingGridView gvSpesialisasiMore;

  @NonNull
  public final ImageBadgeView ibvFavorite;

  @NonNull
  public final ImageBadgeView ibvNotification;

  @NonNull
  public final ImageView infoVoucherDallabexPintar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout konselorLayout;

  @NonNull
  public final LinearLayout layoutJadwalSaya;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final LinearLayout llCari;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvKonselor;

  @NonNull
  public final RecyclerView rvKonselorBawah;

  @NonNull
  public final RecyclerView rvKonselorTengah;

  @NonNull
  public final RecyclerView rvPesanan;

  /**
   * Not found by id: bind assigns the root itself here, so bind can never report this view as
   * missing.
   */
  @NonNull
  public final SwipeRefreshLayout srlDallabexPintar;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvKonselorTitle;

  @NonNull
  public final TextView tvLihatSemuaPesanan;

  @NonNull
  public final TextView tvMoreKonselor;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Only bind calls this constructor. Four RecyclerView, six TextView and three CardView
   * parameters sit side by side, so swapped arguments still compile but leave fields pointing at
   * the wrong views; the argument order in bind must match this list exactly.
   */
  private ActivityDallabexPintarBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatButton btnSendVoucher, @NonNull AppCompatCheckBox cbStatement,
      @NonNull CardView cvDallabex, @NonNull CardView cvPromoCode,
      @NonNull CardView cvSpesialisasiMore, @NonNull EditText etSearchForm,
      @NonNull WrappingGridView gvSpesialisasi, @NonNull WrappingGridView gvSpesialisasiMore,
      @NonNull ImageBadgeView ibvFavorite, @NonNull ImageBadgeView ibvNotification,
      @NonNull ImageView infoVoucherDallabexPintar, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout konselorLayout, @NonNull LinearLayout layoutJadwalSaya,
      @NonNull ConstraintLayout linearLayout, @NonNull LinearLayout llCari,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView rvKonselor,
      @NonNull RecyclerView rvKonselorBawah, @NonNull RecyclerView rvKonselorTengah,
      @NonNull RecyclerView rvPesanan, @NonNull SwipeRefreshLayout srlDallabexPintar,
      @NonNull TextView textView11, @NonNull TextView textView7, @NonNull TextView tvKonselorTitle,
      @NonNull TextView tvLihatSemuaPesanan, @NonNull TextView tvMoreKonselor,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnSendVoucher = btnSendVoucher;
    this.cbStatement = cbStatement;
    this.cvDallabex = cvDallabex;
    this.cvPromoCode = cvPromoCode;
    this.cvSpesialisasiMore = cvSpesialisasiMore;
    this.etSearchForm = etSearchForm;
    this.gvSpesialisasi = gvSpesialisasi;
    this.gvSpesialisasiMore = gvSpesialisasiMore;
    this.ibvFavorite = ibvFavorite;
    this.ibvNotification = ibvNotification;
    this.infoVoucherDallabexPintar = infoVoucherDallabexPintar;
    this.ivBack = ivBack;
    this.konselorLayout = konselorLayout;
    this.layoutJadwalSaya = layoutJadwalSaya;
    this.linearLayout = linearLayout;
    this.llCari = llCari;
    this.nestedScroll = nestedScroll;
    this.rvKonselor = rvKonselor;
    this.rvKonselorBawah = rvKonselorBawah;
    this.rvKonselorTengah = rvKonselorTengah;
    this.rvPesanan = rvPesanan;
    this.srlDallabexPintar = srlDallabexPintar;
    this.textView11 = textView11;
    this.textView7 = textView7;
    this.tvKonselorTitle = tvKonselorTitle;
    this.tvLihatSemuaPesanan = tvLihatSemuaPesanan;
    this.tvMoreKonselor = tvMoreKonselor;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Returns the root that bind was given, not a copy, so changes to it show in the displayed tree.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root is attached to nothing and gets no LayoutParams from a
   * container; the caller must place it, for example as a content view.
   */
  @NonNull
  public static ActivityDallabexPintarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDallabexPintarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root instead of
    // parent. When parent is given, it still lets the inflater build matching LayoutParams, and
    // the addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_dallabex_pintar, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or the addView call
    // throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated copy of this layout. If rootView is not a SwipeRefreshLayout, the cast
   * for srlDallabexPintar throws ClassCastException, unless an earlier lookup has already failed.
   */
  @NonNull
  public static ActivityDallabexPintarBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // A break leaves this block with id still holding the id that failed. Success returns from
    // inside the block, so the code after it runs only on failure.
    missingId: {
      // Lookup order decides the message. If btn_send_voucher and cbStatement are both absent,
      // only btn_send_voucher is reported, because the first break ends the search.
      id = R.id.btn_send_voucher;
      // Each result is cast to its field's type. A view that has this id but a different class
      // throws ClassCastException here instead of being reported as missing.
      AppCompatButton btnSendVoucher = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSendVoucher == null) {
        break missingId;
      }

      id = R.id.cbStatement;
      AppCompatCheckBox cbStatement = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbStatement == null) {
        break missingId;
      }

      id = R.id.cv_dallabex;
      CardView cvDallabex = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvDallabex == null) {
        break missingId;
      }

      id = R.id.cv_promo_code;
      CardView cvPromoCode = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvPromoCode == null) {
        break missingId;
      }

      id = R.id.cvSpesialisasiMore;
      CardView cvSpesialisasiMore = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvSpesialisasiMore == null) {
        break missingId;
      }

      id = R.id.etSearchForm;
      EditText etSearchForm = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearchForm == null) {
        break missingId;
      }

      id = R.id.gvSpesialisasi;
      WrappingGridView gvSpesialisasi = (WrappingGridView) ViewBindings.findChildViewById(rootView, id);
      if (gvSpesialisasi == null) {
        break missingId;
      }

      id = R.id.gvSpesialisasiMore;
      WrappingGridView gvSpesialisasiMore = (WrappingGridView) ViewBindings.findChildViewById(rootView, id);
      if (gvSpesialisasiMore == null) {
        break missingId;
      }

      id = R.id.ibvFavorite;
      ImageBadgeView ibvFavorite = (ImageBadgeView) ViewBindings.findChildViewById(rootView, id);
      if (ibvFavorite == null) {
        break missingId;
      }

      id = R.id.ibvNotification;
      ImageBadgeView ibvNotification = (ImageBadgeView) ViewBindings.findChildViewById(rootView, id);
      if (ibvNotification == null) {
        break missingId;
      }

      id = R.id.infoVoucherDallabexPintar;
      ImageView infoVoucherDallabexPintar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoVoucherDallabexPintar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.konselor_layout;
      ConstraintLayout konselorLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (konselorLayout == null) {
        break missingId;
      }

      id = R.id.layout_jadwal_saya;
      LinearLayout layoutJadwalSaya = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutJadwalSaya == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // Cast to ConstraintLayout, the type that the linearLayout field declares; the cast must
      // match the view's class in the layout.
      ConstraintLayout linearLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llCari;
      LinearLayout llCari = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCari == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rv_konselor;
      RecyclerView rvKonselor = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvKonselor == null) {
        break missingId;
      }

      id = R.id.rv_konselor_bawah;
      RecyclerView rvKonselorBawah = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvKonselorBawah == null) {
        break missingId;
      }

      id = R.id.rv_konselor_tengah;
      RecyclerView rvKonselorTengah = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvKonselorTengah == null) {
        break missingId;
      }

      id = R.id.rvPesanan;
      RecyclerView rvPesanan = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPesanan == null) {
        break missingId;
      }

      // Placed between the rvPesanan and textView11 lookups. A wrong root type therefore fails
      // only when the first twenty lookups succeed.
      SwipeRefreshLayout srlDallabexPintar = (SwipeRefreshLayout) rootView;

      id = R.id.textView11;
      TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvKonselorTitle;
      TextView tvKonselorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKonselorTitle == null) {
        break missingId;
      }

      id = R.id.tvLihatSemuaPesanan;
      TextView tvLihatSemuaPesanan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLihatSemuaPesanan == null) {
        break missingId;
      }

      id = R.id.tv_more_konselor;
      TextView tvMoreKonselor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreKonselor == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // srlDallabexPintar and rootView are the same object, passed twice. getRoot and the field
      // return the same view.
      return new ActivityDallabexPintarBinding((SwipeRefreshLayout) rootView, btnSendVoucher,
          cbStatement, cvDallabex, cvPromoCode, cvSpesialisasiMore, etSearchForm, gvSpesialisasi,
          gvSpesialisasiMore, ibvFavorite, ibvNotification, infoVoucherDallabexPintar, ivBack,
          konselorLayout, layoutJadwalSaya, linearLayout, llCari, nestedScroll, rvKonselor,
          rvKonselorBawah, rvKonselorTengah, rvPesanan, srlDallabexPintar, textView11, textView7,
          tvKonselorTitle, tvLihatSemuaPesanan, tvMoreKonselor, tvToolbarTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, when cbStatement is the first view missing, the message ends in id/cbStatement.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
