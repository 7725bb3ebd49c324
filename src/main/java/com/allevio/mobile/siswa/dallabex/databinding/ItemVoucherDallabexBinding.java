/*
 * Gives typed access to the voucher item layout. Inflation produces a RelativeLayout root, then
 * bind looks up the logo image and three voucher texts by id. The private constructor stores them
 * only after every lookup succeeds. A missing view becomes a NullPointerException carrying that
 * view's resource name, and later lookups are skipped.
 */
package com.allevio.mobile.siswa.dallabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.allevio.mobile.siswa.dallabex.R;

/**
 * Binding for item_voucher_dallabex: a RelativeLayout root whose logo, discount, expiry and name
 * views are all required.
 */
public final class ItemVoucherDallabexBinding {
  /**
   * Typed as RelativeLayout so getRoot returns the concrete root class without a cast at the call
   * site.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVoucherLogo;

  @NonNull
  public final TextView tvVoucherDiscount;

  @NonNull
  public final TextView tvVoucherExp;

  @NonNull
  public final TextView tvVoucherName;

  private ItemVoucherDallabexBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVoucherLogo, @NonNull TextView tvVoucherDiscount,
      @NonNull TextView tvVoucherExp, @NonNull TextView tvVoucherName) {
    this.rootView = rootView;
    this.ivVoucherLogo = ivVoucherLogo;
    this.tvVoucherDiscount = tvVoucherDiscount;
    this.tvVoucherExp = tvVoucherExp;
    this.tvVoucherName = tvVoucherName;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherDallabexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherDallabexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately so that bind always
    // receives the RelativeLayout root rather than the parent.
    View root = inflater.inflate(R.layout.item_voucher_dallabex, parent, false);
    // The parent must be non-null when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherDallabexBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // Lookups run logo, discount, expiry, name; that order decides which id is reported when
    // several are missing.
    missingId: {
      id = R.id.iv_voucher_logo;
      // iv_voucher_logo must be an ImageView or a subclass of it for this cast to succeed.
      ImageView ivVoucherLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_voucher_logo);
      if (ivVoucherLogo == null) {
        break missingId;
      }

      id = R.id.tv_voucher_discount;
      TextView tvVoucherDiscount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_voucher_discount);
      if (tvVoucherDiscount == null) {
        break missingId;
      }

      id = R.id.tv_voucher_exp;
      TextView tvVoucherExp = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_voucher_exp);
      if (tvVoucherExp == null) {
        break missingId;
      }

      id = R.id.tv_voucher_name;
      TextView tvVoucherName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_voucher_name);
      if (tvVoucherName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ItemVoucherDallabexBinding((RelativeLayout) rootView, ivVoucherLogo,
          tvVoucherDiscount, tvVoucherExp, tvVoucherName);
    }
    // Converts the integer id left by the failed lookup into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
