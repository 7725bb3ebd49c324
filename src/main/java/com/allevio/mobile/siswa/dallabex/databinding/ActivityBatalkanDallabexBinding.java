/*
 * Turns the activity_batalkan_dallabex layout into a typed holder of its views. inflate builds the
 * view tree and passes its root to bind. bind looks up each required child by id in a fixed order,
 * casts it and hands all of them to the private constructor. The first lookup that returns null
 * stops the build with a NullPointerException naming that id. The holder keeps no state beyond
 * these references.
 */
package com.allevio.mobile.siswa.dallabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.allevio.mobile.siswa.customviews.CustomButton;
import com.allevio.mobile.siswa.customviews.FilledFormEditText;
import com.allevio.mobile.siswa.dallabex.R;

/**
 * Holds the views of activity_batalkan_dallabex. Every field is non-null once built, and only
 * bind creates instances because the constructor is private.
 */
public final class ActivityBatalkanDallabexBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnSendBatalDallabex;

  @NonNull
  public final FilledFormEditText etReasonBatalDallabex;

  /**
   * This is the root view itself, not a looked-up child, so it can never be the view reported as
   * missing.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final View toolbarBatalDallabex;

  @NonNull
  public final TextView tvDeskripsiBatalDallabex;

  @NonNull
  public final TextView tvSubDeskripsiBatalDallabex;

  private ActivityBatalkanDallabexBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnSendBatalDallabex,
      @NonNull FilledFormEditText etReasonBatalDallabex,
      @NonNull ConstraintLayout linearLayout, @NonNull View toolbarBatalDallabex,
      @NonNull TextView tvDeskripsiBatalDallabex,
      @NonNull TextView tvSubDeskripsiBatalDallabex) {
    this.rootView = rootView;
    this.btnSendBatalDallabex = btnSendBatalDallabex;
    this.etReasonBatalDallabex = etReasonBatalDallabex;
    this.linearLayout = linearLayout;
    this.toolbarBatalDallabex = toolbarBatalDallabex;
    this.tvDeskripsiBatalDallabex = tvDeskripsiBatalDallabex;
    this.tvSubDeskripsiBatalDallabex = tvSubDeskripsiBatalDallabex;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatalkanDallabexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller has to add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatalkanDallabexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the root take layout params from the parent. It
    // also makes LayoutInflater return the layout root rather than the parent, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.activity_batalkan_dallabex, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatalkanDallabexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSendBatalDallabex;
      // If a view with this id exists but is not a CustomButton, the cast throws
      // ClassCastException; only a missing view leads to the named NullPointerException.
      CustomButton btnSendBatalDallabex = (CustomButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSendBatalDallabex == null) {
        break missingId;
      }

      id = R.id.etReasonBatalDallabex;
      FilledFormEditText etReasonBatalDallabex = (FilledFormEditText) ViewBindings.findChildViewById(rootView, id);
      if (etReasonBatalDallabex == null) {
        break missingId;
      }

      // There is no lookup here: if the root is not a ConstraintLayout, this cast throws
      // ClassCastException once the two lookups above have succeeded.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.toolbarBatalDallabex;
      View toolbarBatalDallabex = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBatalDallabex == null) {
        break missingId;
      }

      id = R.id.tvDeskripsiBatalDallabex;
      TextView tvDeskripsiBatalDallabex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeskripsiBatalDallabex == null) {
        break missingId;
      }

      id = R.id.tvSubDeskripsiBatalDallabex;
      TextView tvSubDeskripsiBatalDallabex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubDeskripsiBatalDallabex == null) {
        break missingId;
      }

      return new ActivityBatalkanDallabexBinding((ConstraintLayout) rootView,
          btnSendBatalDallabex, etReasonBatalDallabex, linearLayout, toolbarBatalDallabex,
          tvDeskripsiBatalDallabex, tvSubDeskripsiBatalDallabex);
    }
    // id still holds the lookup that failed. For example, a missing etReasonBatalDallabex gives a
    // message ending in its full resource name of the form package:id/etReasonBatalDallabex. Views
    // after it are never checked, so only the first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
