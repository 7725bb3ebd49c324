/*
 * Binds the item_pill layout, a FrameLayout root with one required TextView. inflate produces the
 * view and calls bind, which returns the binding or throws a NullPointerException naming tvPill if
 * that view is absent.
 */
package com.allevio.mobile.siswa.dallabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.allevio.mobile.siswa.dallabex.R;

public final class ItemPillBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvPill;

  private ItemPillBinding(@NonNull FrameLayout rootView, @NonNull TextView tvPill) {
    this.rootView = rootView;
    this.tvPill = tvPill;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so bind gets the inflated FrameLayout rather than parent. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_pill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvPill;
      TextView tvPill = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPill == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root class throws
      // ClassCastException.
      return new ItemPillBinding((FrameLayout) rootView, tvPill);
    }
    // The only way here is a missing tvPill, so id always holds R.id.tvPill at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
