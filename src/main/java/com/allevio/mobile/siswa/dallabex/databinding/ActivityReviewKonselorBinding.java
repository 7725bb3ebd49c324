/*
 * Binds the activity_review_konselor layout, whose root is a RelativeLayout, to typed references
 * for a back image, a RecyclerView and five text views. Both inflate methods funnel into bind.
 * bind finds each child by ID in a fixed order and passes them to the private constructor. The
 * first child not found ends the process with a NullPointerException that carries its resource
 * name, so no partly filled instance is ever returned.
 */
package com.allevio.mobile.siswa.dallabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.allevio.mobile.siswa.dallabex.R;

public final class ActivityReviewKonselorBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRatingJumlah;

  @NonNull
  public final TextView tvReviewTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvUrutkan;

  private ActivityReviewKonselorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvReview, @NonNull TextView tvRating, @NonNull TextView tvRatingJumlah,
      @NonNull TextView tvReviewTitle, @NonNull TextView tvToolbarTitle,
      @NonNull TextView tvUrutkan) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvReview = rvReview;
    this.tvRating = tvRating;
    this.tvRatingJumlah = tvRatingJumlah;
    this.tvReviewTitle = tvReviewTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvUrutkan = tvUrutkan;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewKonselorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewKonselorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, because attach is fixed to false;
    // attaching is left to the check below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_review_konselor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewKonselorBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step lands after this block with id still set to the failed lookup, so the
    // reported name always matches the view that was missing.
    missingId: {
      id = R.id.ivBack;
      // Searches only below rootView; a view with this ID of a type other than ImageView makes the
      // cast throw ClassCastException.
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvReview;
      RecyclerView rvReview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvReview == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvRatingJumlah;
      TextView tvRatingJumlah = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRatingJumlah == null) {
        break missingId;
      }

      // The layout ID is tv_review_title while the field is tvReviewTitle, so searching the layout
      // for the field's spelling will not find this view.
      id = R.id.tv_review_title;
      TextView tvReviewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvUrutkan;
      TextView tvUrutkan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUrutkan == null) {
        break missingId;
      }

      // Cast to RelativeLayout: a tree whose top is another type throws ClassCastException here,
      // after all seven child lookups passed.
      return new ActivityReviewKonselorBinding((RelativeLayout) rootView, ivBack, rvReview,
          tvRating, tvRatingJumlah, tvReviewTitle, tvToolbarTitle, tvUrutkan);
    }
    // Builds a readable ID name for the message; it throws Resources.NotFoundException instead if
    // the ID is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
