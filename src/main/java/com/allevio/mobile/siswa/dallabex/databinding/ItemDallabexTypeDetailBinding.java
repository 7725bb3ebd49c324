/*
 * Converts the item_dallabex_type_detail layout into an object of typed view references. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each required
 * child by id in a fixed order and calls the private constructor only after all of them are found.
 * If any id is absent, bind stops at that one and throws a NullPointerException naming its
 * resource. The root view also serves as layoutType, so getRoot() and that field return the same
 * ConstraintLayout.
 */
package com.allevio.mobile.siswa.dallabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.allevio.mobile.siswa.dallabex.R;

/**
 * Holds typed references to the views of item_dallabex_type_detail. Every field is non-null once
 * built, because bind throws before construction if any required view is absent.
 */
public final class ItemDallabexTypeDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot(); layoutType refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSessionType;

  @NonNull
  public final LinearLayout layoutCost;

  @NonNull
  public final ConstraintLayout layoutPromo;

  /**
   * bind fills this field by casting the root itself rather than by a child lookup, so it cannot
   * be reported as missing.
   */
  @NonNull
  public final ConstraintLayout layoutType;

  @NonNull
  public final View redLine;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHargaSebelumPromo;

  @NonNull
  public final TextView tvHargaSesi;

  @NonNull
  public final TextView tvSessionType;

  private ItemDallabexTypeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSessionType, @NonNull LinearLayout layoutCost,
      @NonNull ConstraintLayout layoutPromo, @NonNull ConstraintLayout layoutType,
      @NonNull View redLine, @NonNull TextView tvDescription,
      @NonNull TextView tvHargaSebelumPromo, @NonNull TextView tvHargaSesi,
      @NonNull TextView tvSessionType) {
    this.rootView = rootView;
    this.ivSessionType = ivSessionType;
    this.layoutCost = layoutCost;
    this.layoutPromo = layoutPromo;
    this.layoutType = layoutType;
    this.redLine = redLine;
    this.tvDescription = tvDescription;
    this.tvHargaSebelumPromo = tvHargaSebelumPromo;
    this.tvHargaSesi = tvHargaSesi;
    this.tvSessionType = tvSessionType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDallabexTypeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is attached
    // nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDallabexTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters from
    // parent, while the return value stays the inflated root and not the parent. bind therefore
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_dallabex_type_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDallabexTypeDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.iv_session_type;
      // findChildViewById searches beneath the root. If a view has this id but a different class,
      // the cast throws ClassCastException instead of the missing-view error.
      ImageView ivSessionType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSessionType == null) {
        break missingId;
      }

      id = R.id.layout_cost;
      LinearLayout layoutCost = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCost == null) {
        break missingId;
      }

      id = R.id.layout_promo;
      ConstraintLayout layoutPromo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPromo == null) {
        break missingId;
      }

      // No search is made here; this cast and the one in the constructor call both require the
      // root to be a ConstraintLayout.
      ConstraintLayout layoutType = (ConstraintLayout) rootView;

      id = R.id.red_line;
      View redLine = ViewBindings.findChildViewById(rootView, id);
      if (redLine == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHargaSebelumPromo;
      TextView tvHargaSebelumPromo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHargaSebelumPromo == null) {
        break missingId;
      }

      id = R.id.tvHargaSesi;
      TextView tvHargaSesi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHargaSesi == null) {
        break missingId;
      }

      id = R.id.tv_session_type;
      TextView tvSessionType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSessionType == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root is passed twice: once as rootView
      // and once as layoutType.
      return new ItemDallabexTypeDetailBinding((ConstraintLayout) rootView, ivSessionType,
          layoutCost, layoutPromo, layoutType, redLine, tvDescription, tvHargaSebelumPromo,
          tvHargaSesi, tvSessionType);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name. For example, if the first three views exist but red_line does not,
    // id equals R.id.red_line, and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
