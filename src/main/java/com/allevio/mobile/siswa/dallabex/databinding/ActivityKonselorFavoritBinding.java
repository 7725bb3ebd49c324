/*
 * Binds activity_konselor_favorit, whose LinearLayout root has an empty-list container, a
 * RecyclerView and a toolbar view. bind finds these three by id in order, then wraps the toolbar
 * view in a ToolbarDallabexBinding, so its views can be reached through the toolbar field. inflate
 * only inflates the layout and defers to bind.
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
 * Binding for activity_konselor_favorit. The toolbar is exposed as a nested
 * ToolbarDallabexBinding rather than a View.
 */
public final class ActivityKonselorFavoritBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyList;

  @NonNull
  public final RecyclerView rvKonselor;

  /**
   * Wraps the view found under R.id.toolbar, built by ToolbarDallabexBinding.bind, instead of
   * holding that view directly.
   */
  @NonNull
  public final ToolbarDallabexBinding toolbar;

  private ActivityKonselorFavoritBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyList, @NonNull RecyclerView rvKonselor,
      @NonNull ToolbarDallabexBinding toolbar) {
    this.rootView = rootView;
    this.llEmptyList = llEmptyList;
    this.rvKonselor = rvKonselor;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKonselorFavoritBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams to the inflater. If attachToParent is true, parent must be
   * non-null for the addView call.
   */
  @NonNull
  public static ActivityKonselorFavoritBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_konselor_favorit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKonselorFavoritBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Lookups run in order, so a missing ll_empty_list is reported before rvKonselor or toolbar is
    // checked.
    missingId: {
      id = R.id.ll_empty_list;
      LinearLayout llEmptyList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmptyList == null) {
        break missingId;
      }

      id = R.id.rvKonselor;
      RecyclerView rvKonselor = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvKonselor == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is found. A failure inside ToolbarDallabexBinding.bind
      // comes from that method, not from this method's missingId block.
      ToolbarDallabexBinding binding_toolbar = ToolbarDallabexBinding.bind(toolbar);

      return new ActivityKonselorFavoritBinding((LinearLayout) rootView, llEmptyList, rvKonselor,
          binding_toolbar);
    }
    // Reached only through a break, with id holding the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
