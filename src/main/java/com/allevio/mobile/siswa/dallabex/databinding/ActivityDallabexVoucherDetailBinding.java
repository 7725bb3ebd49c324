/*
 * Keeps typed references to the views of activity_dallabex_voucher_detail, whose root is a
 * RelativeLayout. inflate builds the view tree and passes its root to bind. bind looks up each
 * child id in a fixed order, casts it, and hands the results to the private constructor, which
 * only stores them. When a lookup finds nothing, the remaining lookups are skipped and a
 * NullPointerException names that id. getRoot returns the RelativeLayout that bind was given.
 */
package com.allevio.mobile.siswa.dallabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.allevio.mobile.siswa.customviews.CustomButton;
import com.allevio.mobile.siswa.dallabex.R;

/**
 * Binding for activity_dallabex_voucher_detail with a RelativeLayout root. All 17 views are
 * required, including the six guidelines.
 */
public final class ActivityDallabexVoucherDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnUsePromo;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView ivVoucherLogo;

  @NonNull
  public final LinearLayout layoutButton;

  /**
   * Held as a plain View, so callers get only View methods unless they cast it themselves.
   */
  @NonNull
  public final View toolbarVoucherDallabex;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvVoucherDiscount;

  @NonNull
  public final TextView tvVoucherExp;

  @NonNull
  public final TextView tvVoucherName;

  @NonNull
  public final View view9;

  @NonNull
  public final ConstraintLayout voucherDetailDallabex;

  /**
   * Six Guideline and five TextView parameters sit next to each other, so swapped arguments
   * compile without error; the call in bind must keep this exact order.
   */
  private ActivityDallabexVoucherDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnUsePromo, @NonNull Guideline guideline10,
      @NonNull Guideline guideline11, @NonNull Guideline guideline12, @NonNull Guideline guideline13,
      @NonNull Guideline guideline14, @NonNull Guideline guideline9, @NonNull ImageView ivVoucherLogo,
      @NonNull LinearLayout layoutButton, @NonNull View toolbarVoucherDallabex,
      @NonNull TextView tvCondition, @NonNull TextView tvDescription,
      @NonNull TextView tvVoucherDiscount, @NonNull TextView tvVoucherExp,
      @NonNull TextView tvVoucherName, @NonNull View view9,
      @NonNull ConstraintLayout voucherDetailDallabex) {
    this.rootView = rootView;
    this.btnUsePromo = btnUsePromo;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.guideline9 = guideline9;
    this.ivVoucherLogo = ivVoucherLogo;
    this.layoutButton = layoutButton;
    this.toolbarVoucherDallabex = toolbarVoucherDallabex;
    this.tvCondition = tvCondition;
    this.tvDescription = tvDescription;
    this.tvVoucherDiscount = tvVoucherDiscount;
    this.tvVoucherExp = tvVoucherExp;
    this.tvVoucherName = tvVoucherName;
    this.view9 = view9;
    this.voucherDetailDallabex = voucherDetailDallabex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the returned root is not attached anywhere and carries no
   * parent-derived LayoutParams.
   */
  @NonNull
  public static ActivityDallabexVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it only supplies LayoutParams to the inflater, and addView does the
   * attaching. If attachToParent is true and parent is null, addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityDallabexVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dallabex_voucher_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because it is cast in the final constructor call. A wrong
   * root type throws ClassCastException only after all seventeen lookups have passed.
   */
  @NonNull
  public static ActivityDallabexVoucherDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_use_promo;
      CustomButton btnUsePromo = (CustomButton) ViewBindings.findChildViewById(rootView, id);
      if (btnUsePromo == null) {
        break missingId;
      }

      // Guidelines are looked up like any other view, so removing one from the layout makes bind
      // fail, even though a Guideline only helps position other views.
      id = R.id.guideline10;
      Guideline guideline10 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      // Checked after guideline10 through guideline14. If guideline9 and guideline12 are both
      // missing, the message names guideline12.
      id = R.id.guideline9;
      Guideline guideline9 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.iv_voucher_logo;
      ImageView ivVoucherLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherLogo == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayout layoutButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.toolbarVoucherDallabex;
      // No cast here: any View subclass with this id passes, and the only check is for null.
      View toolbarVoucherDallabex = ViewBindings.findChildViewById(rootView, id);
      if (toolbarVoucherDallabex == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_voucher_discount;
      TextView tvVoucherDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDiscount == null) {
        break missingId;
      }

      id = R.id.tv_voucher_exp;
      TextView tvVoucherExp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherExp == null) {
        break missingId;
      }

      id = R.id.tv_voucher_name;
      TextView tvVoucherName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherName == null) {
        break missingId;
      }

      id = R.id.view9;
      // Like toolbarVoucherDallabex, this is stored without a cast.
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.voucherDetailDallabex;
      ConstraintLayout voucherDetailDallabex = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (voucherDetailDallabex == null) {
        break missingId;
      }

      // The root is cast only at this point, after every child lookup has succeeded.
      return new ActivityDallabexVoucherDetailBinding((RelativeLayout) rootView, btnUsePromo,
          guideline10, guideline11, guideline12, guideline13, guideline14, guideline9, ivVoucherLogo,
          layoutButton, toolbarVoucherDallabex, tvCondition, tvDescription, tvVoucherDiscount,
          tvVoucherExp, tvVoucherName, view9, voucherDetailDallabex);
    }
    // Reached only through a break. getResourceName converts the stored id to its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
