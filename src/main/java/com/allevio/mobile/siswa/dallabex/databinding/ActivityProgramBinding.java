/*
 * Binds the views of the activity_program layout to typed fields: a LinearLayout root holding two
 * ImageBadgeView icons, a back ImageView, a CircleImageView, a RecyclerView and four TextViews.
 * inflate creates the view tree from the layout resource and passes its root to bind. bind fetches
 * each view by ID in the order the fields are declared and constructs the binding once all nine
 * are present. A missing view ends the lookups with a NullPointerException carrying its resource
 * name, and a view of the wrong type raises ClassCastException at its cast.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allevio.mobile.siswa.dallabex.R;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.nikartm.support.ImageBadgeView;

/**
 * Instances can be obtained only through inflate or bind, because the constructor is private.
 */
public final class ActivityProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ImageBadgeView comes from the ru.nikartm support library and CircleImageView from
   * de.hdodenhof. bind casts to these exact types, so the layout must declare them or subclasses
   * of them.
   */
  @NonNull
  public final ImageBadgeView ibvFavorite;

  @NonNull
  public final ImageBadgeView ibvNotification;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivProgram;

  /**
   * No adapter or layout manager is set here, so the RecyclerView shows nothing until the caller
   * provides both.
   */
  @NonNull
  public final RecyclerView rvKonselor;

  @NonNull
  public final TextView tvProgramCode;

  @NonNull
  public final TextView tvProgramName;

  @NonNull
  public final TextView tvProgramTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivityProgramBinding(@NonNull LinearLayout rootView,
      @NonNull ImageBadgeView ibvFavorite, @NonNull ImageBadgeView ibvNotification,
      @NonNull ImageView ivBack, @NonNull CircleImageView ivProgram,
      @NonNull RecyclerView rvKonselor, @NonNull TextView tvProgramCode,
      @NonNull TextView tvProgramName, @NonNull TextView tvProgramTitle,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ibvFavorite = ibvFavorite;
    this.ibvNotification = ibvNotification;
    this.ivBack = ivBack;
    this.ivProgram = ivProgram;
    this.rvKonselor = rvKonselor;
    this.tvProgramCode = tvProgramCode;
    this.tvProgramName = tvProgramName;
    this.tvProgramTitle = tvProgramTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the LinearLayout itself. With true it would
    // return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ibvFavorite;
      ImageBadgeView ibvFavorite = (ImageBadgeView) ViewBindings.findChildViewById(rootView, id);
      if (ibvFavorite == null) {
        break missingId;
      }

      id = R.id.ibvNotification;
      ImageBadgeView ibvNotification = (ImageBadgeView) ViewBindings.findChildViewById(rootView, id);
      if (ibvNotification == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Some IDs use underscores (iv_program, rv_konselor, tv_program_code, tv_program_name,
      // tv_program_title) while others, such as ivBack, are camel case. The R.id names must match
      // the XML exactly, whatever the field is called.
      id = R.id.iv_program;
      CircleImageView ivProgram = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProgram == null) {
        break missingId;
      }

      id = R.id.rv_konselor;
      RecyclerView rvKonselor = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvKonselor == null) {
        break missingId;
      }

      id = R.id.tv_program_code;
      TextView tvProgramCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgramCode == null) {
        break missingId;
      }

      id = R.id.tv_program_name;
      TextView tvProgramName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      id = R.id.tv_program_title;
      TextView tvProgramTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgramTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine lookups succeed, so bind called on a
      // root of another type throws ClassCastException here.
      return new ActivityProgramBinding((LinearLayout) rootView, ibvFavorite, ibvNotification,
          ivBack, ivProgram, rvKonselor, tvProgramCode, tvProgramName, tvProgramTitle,
          tvToolbarTitle);
    }
    // getResourceName turns the failing int ID back into a readable name such as
    // package:id/tv_program_code, so the exception states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
