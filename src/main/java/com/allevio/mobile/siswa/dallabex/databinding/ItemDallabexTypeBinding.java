/*
 * Connects the item_dallabex_type layout to typed references for a dot image, a session-type image
 * and a session-type label under a LinearLayout root. inflate builds the tree and passes the root
 * to bind, which returns a complete instance or throws.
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
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.allevio.mobile.siswa.dallabex.R;

/**
 * Holds the views of the item_dallabex_type layout. All three children are required, and bind
 * fails on the first one absent.
 */
public final class ItemDallabexTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivSessionType;

  @NonNull
  public final TextView tvSessionType;

  private ItemDallabexTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDot,
      @NonNull ImageView ivSessionType, @NonNull TextView tvSessionType) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.ivSessionType = ivSessionType;
    this.tvSessionType = tvSessionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDallabexTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDallabexTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself for bind, while parent, if given, supplies
    // layout parameters. addView below attaches it and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_dallabex_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDallabexTypeBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the first view that could not be found.
    int id;
    missingId: {
      // id changes before each lookup. For a layout lacking both ivDot and tvSessionType, the
      // exception names iv_dot, the first one checked.
      id = R.id.iv_dot;
      ImageView ivDot = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_dot);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_session_type;
      // The two ImageViews differ only by id, so swapping iv_dot and iv_session_type here would
      // bind each field to the other image.
      ImageView ivSessionType = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_session_type);
      if (ivSessionType == null) {
        break missingId;
      }

      id = R.id.tv_session_type;
      TextView tvSessionType = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_session_type);
      if (tvSessionType == null) {
        break missingId;
      }

      return new ItemDallabexTypeBinding((LinearLayout) rootView, ivDot, ivSessionType,
          tvSessionType);
    }
    // The resource name gives the package, type and entry of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
