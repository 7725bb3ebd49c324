/*
 * Binds the item_review_point layout, a LinearLayout root with a star-detail LinearLayout and a
 * review-point text. Both inflate overloads delegate to bind, which checks the two children in
 * order. If one is missing, bind throws with the resource name of the first one it could not find.
 */
package com.allevio.mobile.siswa.dallabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.allevio.mobile.siswa.dallabex.R;

public final class ItemReviewPointBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutStarDetail;

  @NonNull
  public final TextView tvReviewPoint;

  private ItemReviewPointBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutStarDetail, @NonNull TextView tvReviewPoint) {
    this.rootView = rootView;
    this.layoutStarDetail = layoutStarDetail;
    this.tvReviewPoint = tvReviewPoint;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the LinearLayout root itself; attaching, if
    // asked for, is done just below.
    View root = inflater.inflate(R.layout.item_review_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewPointBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // layoutStarDetail is looked up first, so if both views are missing the error names
    // layoutStarDetail.
    missingId: {
      id = R.id.layoutStarDetail;
      LinearLayout layoutStarDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutStarDetail);
      if (layoutStarDetail == null) {
        break missingId;
      }

      id = R.id.tv_review_point;
      TextView tvReviewPoint = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_review_point);
      if (tvReviewPoint == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemReviewPointBinding((LinearLayout) rootView, layoutStarDetail, tvReviewPoint);
    }
    // Only runs after a break, when id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
