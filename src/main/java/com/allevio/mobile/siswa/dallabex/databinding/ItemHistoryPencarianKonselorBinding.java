/*
 * Connects the item_history_pencarian_konselor layout to typed references for a history label and
 * two icons under a ConstraintLayout root, which is also exposed as itemHistory. inflate builds
 * the tree and hands the root to bind. bind returns a full instance or throws a
 * NullPointerException naming the first absent child.
 */
package com.allevio.mobile.siswa.dallabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.allevio.mobile.siswa.dallabex.R;

public final class ItemHistoryPencarianKonselorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private rootView, so getRoot and itemHistory return one view.
   */
  @NonNull
  public final ConstraintLayout itemHistory;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final ImageView ivEnterHistory;

  @NonNull
  public final TextView tvItemHistory;

  private ItemHistoryPencarianKonselorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemHistory, @NonNull ImageView ivDeleteHistory,
      @NonNull ImageView ivEnterHistory, @NonNull TextView tvItemHistory) {
    this.rootView = rootView;
    this.itemHistory = itemHistory;
    this.ivDeleteHistory = ivDeleteHistory;
    this.ivEnterHistory = ivEnterHistory;
    this.tvItemHistory = tvItemHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryPencarianKonselorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryPencarianKonselorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root for bind. addView below attaches it and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_history_pencarian_konselor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryPencarianKonselorBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the first view that could not be found.
    int id;
    missingId: {
      // Assigned before any id is set. If the root is not a ConstraintLayout, this throws
      // ClassCastException right away, before any lookup.
      ConstraintLayout itemHistory = (ConstraintLayout) rootView;

      // Each id is set before its lookup. If ivDeleteHistory and tvItemHistory are both absent,
      // the message names ivDeleteHistory.
      id = R.id.ivDeleteHistory;
      ImageView ivDeleteHistory = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivDeleteHistory);
      if (ivDeleteHistory == null) {
        break missingId;
      }

      id = R.id.ivEnterHistory;
      ImageView ivEnterHistory = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivEnterHistory);
      if (ivEnterHistory == null) {
        break missingId;
      }

      id = R.id.tvItemHistory;
      TextView tvItemHistory = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvItemHistory);
      if (tvItemHistory == null) {
        break missingId;
      }

      return new ItemHistoryPencarianKonselorBinding((ConstraintLayout) rootView, itemHistory,
          ivDeleteHistory, ivEnterHistory, tvItemHistory);
    }
    // id still holds the id of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
