/*
 * Binds item_progressbar_dallabex by inflating the layout and passing its root to bind. bind
 * requires pbRecyclerView beneath the root, returning the binding when it is found and otherwise
 * throwing a NullPointerException with that id's resource name.
 */
package com.allevio.mobile.siswa.dallabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.allevio.mobile.siswa.dallabex.R;

/**
 * Holds typed references to item_progressbar_dallabex: a LinearLayout root holding one required
 * ProgressBar.
 */
public final class ItemProgressbarDallabexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbRecyclerView;

  private ItemProgressbarDallabexBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbRecyclerView) {
    this.rootView = rootView;
    this.pbRecyclerView = pbRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressbarDallabexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the LinearLayout root carries no parent-derived layout
    // parameters and must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressbarDallabexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The return value stays the inflated LinearLayout because attach is false. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_progressbar_dallabex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressbarDallabexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches beneath the root. A view with this id that is not a ProgressBar
      // causes a ClassCastException, not the missing-view exception.
      id = R.id.pbRecyclerView;
      ProgressBar pbRecyclerView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbRecyclerView == null) {
        break missingId;
      }

      return new ItemProgressbarDallabexBinding((LinearLayout) rootView, pbRecyclerView);
    }
    // Reached only when pbRecyclerView was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
