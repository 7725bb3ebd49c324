/*
 * Binds the item_ulas_review_konselor layout: a CardView root holding a RatingBar and two text
 * views. The inflate overloads produce the root and hand it to bind. Bind confirms all three
 * children exist and throws a NullPointerException naming the first missing id if one does not.
 */
package com.allevio.mobile.siswa.dallabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.allevio.mobile.siswa.dallabex.R;

public final class ItemUlasReviewKonselorBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A standard RatingBar, so the displayed value is set through its setRating method on this
   * field.
   */
  @NonNull
  public final RatingBar rbRatingUlasReviewKonselor;

  @NonNull
  public final TextView tvMessageUlasReviewKonselor;

  @NonNull
  public final TextView tvTitleUlasReviewKonselor;

  private ItemUlasReviewKonselorBinding(@NonNull CardView rootView,
      @NonNull RatingBar rbRatingUlasReviewKonselor,
      @NonNull TextView tvMessageUlasReviewKonselor, @NonNull TextView tvTitleUlasReviewKonselor) {
    this.rootView = rootView;
    this.rbRatingUlasReviewKonselor = rbRatingUlasReviewKonselor;
    this.tvMessageUlasReviewKonselor = tvMessageUlasReviewKonselor;
    this.tvTitleUlasReviewKonselor = tvTitleUlasReviewKonselor;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUlasReviewKonselorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUlasReviewKonselorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the CardView root, which bind
    // casts. Attaching, when requested, is done separately below.
    View root = inflater.inflate(R.layout.item_ulas_review_konselor, parent, false);
    // A null parent together with attachToParent true fails in addView, so callers must pass a
    // parent whenever they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUlasReviewKonselorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // The three lookups run in a fixed order, and a break on any of them skips straight to
    // building the error message.
    missingId: {
      id = R.id.rbRatingUlasReviewKonselor;
      // The view under rbRatingUlasReviewKonselor must be a RatingBar or a subclass of it, or this
      // cast throws.
      RatingBar rbRatingUlasReviewKonselor =
          (RatingBar) ViewBindings.findChildViewById(rootView, R.id.rbRatingUlasReviewKonselor);
      if (rbRatingUlasReviewKonselor == null) {
        break missingId;
      }

      id = R.id.tvMessageUlasReviewKonselor;
      TextView tvMessageUlasReviewKonselor =
          (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMessageUlasReviewKonselor);
      if (tvMessageUlasReviewKonselor == null) {
        break missingId;
      }

      id = R.id.tvTitleUlasReviewKonselor;
      TextView tvTitleUlasReviewKonselor =
          (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitleUlasReviewKonselor);
      if (tvTitleUlasReviewKonselor == null) {
        break missingId;
      }

      // The root must be a CardView; any other layout root fails this cast with
      // ClassCastException.
      return new ItemUlasReviewKonselorBinding((CardView) rootView, rbRatingUlasReviewKonselor,
          tvMessageUlasReviewKonselor, tvTitleUlasReviewKonselor);
    }
    // Only reached via a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
