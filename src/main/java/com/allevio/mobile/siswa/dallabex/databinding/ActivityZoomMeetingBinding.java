/*
 * Inflates activity_zoom_meeting and binds its root LinearLayout plus four child views found by
 * id. The inflate overloads all end in bind, which checks each required view and reports the first
 * missing one by its resource name.
 */
package com.allevio.mobile.siswa.dallabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.allevio.mobile.siswa.customviews.CustomButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevio.mobile.siswa.dallabex.R;

/** The views of activity_zoom_meeting.xml, found by id. */
public final class ActivityZoomMeetingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSessionName;

  @NonNull
  public final TextView tvDallabexType;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final CustomButton btnLeave;

  private ActivityZoomMeetingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSessionName, @NonNull TextView tvDallabexType, @NonNull TextView tvUserName, @NonNull CustomButton btnLeave) {
    this.rootView = rootView;
    this.tvSessionName = tvSessionName;
    this.tvDallabexType = tvDallabexType;
    this.tvUserName = tvUserName;
    this.btnLeave = btnLeave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoomMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoomMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ActivityZoomMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the root is added to the parent by hand only when asked.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_zoom_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoomMeetingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left with break as soon as a lookup comes back null. id then still
    // holds the id that was not found, which the code after the block turns into its resource
    // name.
    missingId: {
      id = R.id.tvSessionName;
      TextView tvSessionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionName == null) {
        break missingId;
      }

      id = R.id.tvDallabexType;
      TextView tvDallabexType = ViewBindings.findChildViewById(rootView, id);
      if (tvDallabexType == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.btnLeave;
      CustomButton btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root is cast to LinearLayout, so a layout
      // with another root type throws ClassCastException here.
      return new ActivityZoomMeetingBinding((LinearLayout) rootView, tvSessionName, tvDallabexType, tvUserName, btnLeave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without tvUserName stops at that check and throws with its full
    // resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
