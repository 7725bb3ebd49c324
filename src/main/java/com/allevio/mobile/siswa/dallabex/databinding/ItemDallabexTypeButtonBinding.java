/*
 * Connects the item_dallabex_type_button layout to typed references for a checkbox, logo, cost row
 * and two labels inside a CardView root. inflate builds the tree and passes the root to bind. bind
 * finds five children by id, reuses the root as layoutItem, and either returns a complete instance
 * or throws a NullPointerException with the first absent resource name.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.allevio.mobile.siswa.dallabex.R;

/**
 * Holds the views of the item_dallabex_type_button layout. layoutItem is the CardView root
 * itself, not a child.
 */
public final class ItemDallabexTypeButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as AppCompatCheckBox rather than plain CheckBox, so the cast in bind requires the view
   * under cbJenisDallabex to be that class or a subclass.
   */
  @NonNull
  public final AppCompatCheckBox cbJenisDallabex;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout layoutCost;

  @NonNull
  public final CardView layoutItem;

  @NonNull
  public final TextView tvHargaSesi;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes rootView and layoutItem as separate arguments, though bind passes the same CardView for
   * both.
   */
  private ItemDallabexTypeButtonBinding(@NonNull CardView rootView,
      @NonNull AppCompatCheckBox cbJenisDallabex, @NonNull ImageView ivLogo,
      @NonNull LinearLayout layoutCost, @NonNull CardView layoutItem,
      @NonNull TextView tvHargaSesi, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbJenisDallabex = cbJenisDallabex;
    this.ivLogo = ivLogo;
    this.layoutCost = layoutCost;
    this.layoutItem = layoutItem;
    this.tvHargaSesi = tvHargaSesi;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDallabexTypeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDallabexTypeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets inflate return the CardView root for bind, while parent still supplies layout
    // parameters. addView below attaches it and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_dallabex_type_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDallabexTypeButtonBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the first view that could not be found.
    int id;
    missingId: {
      // Lookups run in field order. If cbJenisDallabex and layout_cost are both absent, the break
      // happens here and the message names cbJenisDallabex.
      id = R.id.cbJenisDallabex;
      AppCompatCheckBox cbJenisDallabex = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, R.id.cbJenisDallabex);
      if (cbJenisDallabex == null) {
        break missingId;
      }

      // iv_logo and tv_title are the same ids used by ItemDallabexCategoryBinding. Each binding
      // resolves them inside its own root.
      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_cost;
      LinearLayout layoutCost = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_cost);
      if (layoutCost == null) {
        break missingId;
      }

      // There is no lookup here, so id is left at layout_cost. A root that is not a CardView fails
      // with ClassCastException, not the missing-view exception.
      CardView layoutItem = (CardView) rootView;

      id = R.id.tvHargaSesi;
      TextView tvHargaSesi = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHargaSesi);
      if (tvHargaSesi == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDallabexTypeButtonBinding((CardView) rootView, cbJenisDallabex, ivLogo,
          layoutCost, layoutItem, tvHargaSesi, tvTitle);
    }
    // Reached only after a break, with id naming the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
