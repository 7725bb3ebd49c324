/*
 * Binds the activity_dallabex_category_recommendation layout to an object that holds the
 * LinearLayout root, four views found by id, and a nested ToolbarDallabexBinding for the toolbar.
 * Both inflate methods end in bind, which checks the lookups in a fixed order and builds the
 * binding only when every one succeeds; otherwise it throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevio.mobile.siswa.dallabex.R;

public final class ActivityDallabexCategoryRecommendationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView rvKonselor;

  @NonNull
  public final TextView title;

  /**
   * Holds a binding object rather than a view, built from the view found under R.id.toolbar; the
   * toolbar's own child views are reached through it.
   */
  @NonNull
  public final ToolbarDallabexBinding toolbar;

  @NonNull
  public final TextView tvCategory;

  private ActivityDallabexCategoryRecommendationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView logo, @NonNull RecyclerView rvKonselor, @NonNull TextView title,
      @NonNull ToolbarDallabexBinding toolbar, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.logo = logo;
    this.rvKonselor = rvKonselor;
    this.title = title;
    this.toolbar = toolbar;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching the root.
   */
  @NonNull
  public static ActivityDallabexCategoryRecommendationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDallabexCategoryRecommendationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation. Attaching is done by addView, which
    // needs a non-null parent and runs before bind.
    View root = inflater.inflate(R.layout.activity_dallabex_category_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDallabexCategoryRecommendationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // Each step assigns id before its lookup, so on any break the id of the lookup that failed is
    // the one reported below.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rvKonselor;
      RecyclerView rvKonselor = ViewBindings.findChildViewById(rootView, id);
      if (rvKonselor == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The included toolbar is found as a plain View and handed to ToolbarDallabexBinding.bind,
      // which can throw for its own missing views. That runs before the tv_category lookup, so a
      // toolbar failure is reported first.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // If this call throws, the exception leaves bind directly rather than through the missingId
      // exit.
      ToolbarDallabexBinding binding_toolbar = ToolbarDallabexBinding.bind(toolbar);

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ActivityDallabexCategoryRecommendationBinding((LinearLayout) rootView, logo,
          rvKonselor, title, binding_toolbar, tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
