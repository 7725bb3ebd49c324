/*
 * Wraps the item_review_konselor layout: a CardView root holding a CircleImageView, a name
 * section, and grade, name, rating and review texts. Inflation always ends in bind, which finds
 * and checks each child by id before the private constructor stores them. A binding therefore
 * never holds a null view.
 */
package com.allevio.mobile.siswa.dallabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.allevio.mobile.siswa.dallabex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemReviewKonselorBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as the CircleImageView library class rather than ImageView, so the layout must declare
   * that exact widget under ivReview.
   */
  @NonNull
  public final CircleImageView ivReview;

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

  private ItemReviewKonselorBinding(@NonNull CardView rootView,
      @NonNull CircleImageView ivReview, @NonNull LinearLayout sectionName,
      @NonNull TextView tvGrade, @NonNull TextView tvNama, @NonNull TextView tvRating,
      @NonNull TextView tvReview) {
    this.rootView = rootView;
    this.ivReview = ivReview;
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
  public static ItemReviewKonselorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root is built without container layout params and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewKonselorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build layout params here. Attaching happens in the
    // next step, so the inflater returns the item's own root.
    View root = inflater.inflate(R.layout.item_review_konselor, parent, false);
    // A true attachToParent with a null parent fails inside addView, so callers must pair the two.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewKonselorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // Break jumps past the return to the error path with id still naming the lookup that failed.
    missingId: {
      id = R.id.ivReview;
      // The ivReview view in this layout must really be a CircleImageView; a plain ImageView under
      // the same id fails this cast with ClassCastException.
      CircleImageView ivReview = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.ivReview);
      if (ivReview == null) {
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

      // Reached only when all six lookups returned non-null views.
      return new ItemReviewKonselorBinding((CardView) rootView, ivReview, sectionName, tvGrade,
          tvNama, tvRating, tvReview);
    }
    // The resource name replaces the bare integer id so the exception message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
