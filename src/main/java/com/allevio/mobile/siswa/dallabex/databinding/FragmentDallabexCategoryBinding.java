/*
 * Connects the fragment_dallabex_category layout to a typed reference for its one RecyclerView.
 * inflate builds the tree, and bind finds the list by id and wraps it together with the root.
 */
package com.allevio.mobile.siswa.dallabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allevio.mobile.siswa.dallabex.R;

/**
 * Holds the single RecyclerView of the fragment_dallabex_category layout. The root is a
 * LinearLayout.
 */
public final class FragmentDallabexCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCategory;

  /**
   * Called only from bind, once the list has been found.
   */
  private FragmentDallabexCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCategory) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDallabexCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDallabexCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root for bind. addView below attaches it and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dallabex_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDallabexCategoryBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the first view that could not be found.
    int id;
    missingId: {
      // The lookup uses the layout id rv_category, and the field name rvCategory plays no part in
      // it.
      id = R.id.rv_category;
      RecyclerView rvCategory = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_category);
      if (rvCategory == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentDallabexCategoryBinding((LinearLayout) rootView, rvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
