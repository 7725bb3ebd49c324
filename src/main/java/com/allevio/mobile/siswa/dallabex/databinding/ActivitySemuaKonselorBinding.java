/*
 * Binds the activity_semua_konselor layout: a RelativeLayout root holding text views, a sort and
 * filter row, a RecyclerView, and an included toolbar that gets its own nested binding. The
 * inflate methods hand the tree to bind. bind looks children up by ID in a fixed order, builds the
 * toolbar binding from the view it finds, and constructs the instance only when every lookup
 * succeeds. The first missing ID ends bind with an exception.
 */
package com.allevio.mobile.siswa.dallabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.allevio.mobile.siswa.dallabex.R;

public final class ActivitySemuaKonselorBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared and cast as a TextView even though its ID is layout_empty_state_semua_konselor; a
   * view of another type under that ID makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView layoutEmptyStateSemuaKonselor;

  @NonNull
  public final LinearLayout llSortFilter;

  @NonNull
  public final RecyclerView rvKonselor;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view; its own fields reach
   * the views inside the toolbar subtree.
   */
  @NonNull
  public final ToolbarDallabexBinding toolbar;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvUrutkan;

  private ActivitySemuaKonselorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView layoutEmptyStateSemuaKonselor, @NonNull LinearLayout llSortFilter,
      @NonNull RecyclerView rvKonselor, @NonNull ToolbarDallabexBinding toolbar,
      @NonNull TextView tvFilter, @NonNull TextView tvUrutkan) {
    this.rootView = rootView;
    this.layoutEmptyStateSemuaKonselor = layoutEmptyStateSemuaKonselor;
    this.llSortFilter = llSortFilter;
    this.rvKonselor = rvKonselor;
    this.toolbar = toolbar;
    this.tvFilter = tvFilter;
    this.tvUrutkan = tvUrutkan;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySemuaKonselorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySemuaKonselorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater never adds the root; the check below does that
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_semua_konselor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySemuaKonselorBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break carries the missing ID out of the block to
    // the exception below.
    missingId: {
      id = R.id.layout_empty_state_semua_konselor;
      TextView layoutEmptyStateSemuaKonselor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyStateSemuaKonselor == null) {
        break missingId;
      }

      id = R.id.llSortFilter;
      LinearLayout llSortFilter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSortFilter == null) {
        break missingId;
      }

      id = R.id.rvKonselor;
      RecyclerView rvKonselor = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvKonselor == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up without a cast, because the found view is passed on to the toolbar binding
      // rather than stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs only after the toolbar view is found; any exception it throws for
      // views missing inside the toolbar propagates out of this bind, and tvFilter and tvUrutkan
      // are not searched.
      ToolbarDallabexBinding binding_toolbar = ToolbarDallabexBinding.bind(toolbar);

      id = R.id.tvFilter;
      TextView tvFilter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvUrutkan;
      TextView tvUrutkan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUrutkan == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a tree with a different top type throws
      // ClassCastException here.
      return new ActivitySemuaKonselorBinding((RelativeLayout) rootView,
          layoutEmptyStateSemuaKonselor, llSortFilter, rvKonselor, binding_toolbar, tvFilter,
          tvUrutkan);
    }
    // Turns the numeric ID into its full resource name for the message, or throws
    // Resources.NotFoundException if these resources do not know it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
