/*
 * Holds typed references to the views of the item_review_detail layout, whose root is a CardView.
 * Both inflate overloads build the view tree and then pass it to bind. Bind is the one place where
 * the seven child views are looked up and checked. The private constructor only stores what bind
 * found, and a caller that already has an inflated view can call bind directly.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.allevio.mobile.siswa.dallabex.R;

/**
 * Instances come only from bind, because the constructor is private, so every public view field is
 * non-null once a binding exists.
 */
public final class ItemReviewDetailBinding {
  /**
   * Kept private and typed as CardView so that getRoot hands back the layout root without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivReview;

  @NonNull
  public final RecyclerView rvReviewDetail;

  @NonNull
  public final LinearLayout sectionName;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvNama;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvReview;

  private ItemReviewDetailBinding(@NonNull CardView rootView, @NonNull ImageView ivReview,
      @NonNull RecyclerView rvReviewDetail, @NonNull LinearLayout sectionName,
      @NonNull TextView tvGrade, @NonNull TextView tvNama, @NonNull TextView tvRating,
      @NonNull TextView tvReview) {
    this.rootView = rootView;
    this.ivReview = ivReview;
    this.rvReviewDetail = rvReviewDetail;
    this.sectionName = sectionName;
    this.tvGrade = tvGrade;
    this.tvNama = tvNama;
    this.tvRating = tvRating;
    this.tvReview = tvReview;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for, so the parent only
    // supplies layout params. With true, LayoutInflater would return the parent instead of the
    // layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_review_detail, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this block to the throw below. Only a complete set of seven
    // views reaches the constructor call.
    missingId: {
      id = R.id.ivReview;
      ImageView ivReview = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivReview);
      if (ivReview == null) {
        break missingId;
      }

      id = R.id.rvReviewDetail;
      RecyclerView rvReviewDetail = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvReviewDetail);
      if (rvReviewDetail == null) {
        break missingId;
      }

      id = R.id.sectionName;
      LinearLayout sectionName = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.sectionName);
      if (sectionName == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_grade);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvNama;
      TextView tvNama = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNama);
      if (tvNama == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRating);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvReview;
      TextView tvReview = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvReview);
      if (tvReview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type fails here with
      // ClassCastException.
      return new ItemReviewDetailBinding((CardView) rootView, ivReview, rvReviewDetail,
          sectionName, tvGrade, tvNama, tvRating, tvReview);
    }
    // Reports only the first missing view in lookup order. For example, if tvNama is absent, the
    // lookups for ivReview through tv_grade succeed, id is left at R.id.tvNama and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
