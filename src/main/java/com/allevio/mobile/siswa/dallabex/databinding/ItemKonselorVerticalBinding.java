/*
 * Wraps the item_konselor_vertical layout in an object that holds one typed reference per view.
 * Several ids match those of the horizontal variant, but the two content containers here are
 * ConstraintLayouts and there is an extra cv_profile_loading card. inflate produces the view tree
 * and passes its root to bind. bind searches sixteen child ids in sequence and throws a
 * NullPointerException with the first missing id's name. Only a complete set reaches the private
 * constructor, and the CardView root fills both getRoot() and cvKonselor.
 */
package com.allevio.mobile.siswa.dallabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.allevio.mobile.siswa.dallabex.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemKonselorVerticalBinding implements ViewBinding {
  /**
   * Root of the inflated tree; the cvKonselor field refers to this same object.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Typed as ConstraintLayout here, unlike the LinearLayout with the same id in the horizontal
   * item. Binding one item's layout with the other class therefore fails at this cast.
   */
  @NonNull
  public final ConstraintLayout contentKonselor;

  @NonNull
  public final ConstraintLayout contentKonselorLoading;

  @NonNull
  public final TextView cost;

  /**
   * Filled from the root by a cast in bind, with no child search.
   */
  @NonNull
  public final CardView cvKonselor;

  @NonNull
  public final CardView cvProfile;

  /**
   * Same id pattern as cvProfile plus a loading suffix. It is looked up separately and must be a
   * CardView.
   */
  @NonNull
  public final CardView cvProfileLoading;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivKonselor;

  @NonNull
  public final ShimmerFrameLayout ivKonselorLoading;

  @NonNull
  public final ShimmerFrameLayout nameLoading;

  @NonNull
  public final ShimmerFrameLayout tvCostLoading;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final ShimmerFrameLayout tvExperienceLoading;

  @NonNull
  public final TextView tvNamaKonselor;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRatingCount;

  @NonNull
  public final TextView tvStr;

  private ItemKonselorVerticalBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout contentKonselor, @NonNull ConstraintLayout contentKonselorLoading,
      @NonNull TextView cost, @NonNull CardView cvKonselor, @NonNull CardView cvProfile,
      @NonNull CardView cvProfileLoading, @NonNull ImageView ivFavorite,
      @NonNull ImageView ivKonselor, @NonNull ShimmerFrameLayout ivKonselorLoading,
      @NonNull ShimmerFrameLayout nameLoading, @NonNull ShimmerFrameLayout tvCostLoading,
      @NonNull TextView tvExperience, @NonNull ShimmerFrameLayout tvExperienceLoading,
      @NonNull TextView tvNamaKonselor, @NonNull TextView tvRating,
      @NonNull TextView tvRatingCount, @NonNull TextView tvStr) {
    this.rootView = rootView;
    this.contentKonselor = contentKonselor;
    this.contentKonselorLoading = contentKonselorLoading;
    this.cost = cost;
    this.cvKonselor = cvKonselor;
    this.cvProfile = cvProfile;
    this.cvProfileLoading = cvProfileLoading;
    this.ivFavorite = ivFavorite;
    this.ivKonselor = ivKonselor;
    this.ivKonselorLoading = ivKonselorLoading;
    this.nameLoading = nameLoading;
    this.tvCostLoading = tvCostLoading;
    this.tvExperience = tvExperience;
    this.tvExperienceLoading = tvExperienceLoading;
    this.tvNamaKonselor = tvNamaKonselor;
    this.tvRating = tvRating;
    this.tvRatingCount = tvRatingCount;
    this.tvStr = tvStr;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKonselorVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless overload: the returned root has no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKonselorVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the inflated CardView, not parent, and still uses
    // parent only to build layout parameters.
    View root = inflater.inflate(R.layout.item_konselor_vertical, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKonselorVerticalBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path below can name exactly which view
    // was absent.
    int id;
    // Any failed lookup breaks out of this labeled block to the throwing code. Success always
    // leaves through the return inside it.
    missingId: {
      id = R.id.contentKonselor;
      // findChildViewById searches descendants of the root. A found view of the wrong class throws
      // ClassCastException here instead of the missing-view message.
      ConstraintLayout contentKonselor = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentKonselor == null) {
        break missingId;
      }

      id = R.id.contentKonselorLoading;
      ConstraintLayout contentKonselorLoading = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentKonselorLoading == null) {
        break missingId;
      }

      id = R.id.cost;
      TextView cost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      // cvKonselor is the root itself, so no id is checked and the root must be a CardView.
      CardView cvKonselor = (CardView) rootView;

      id = R.id.cv_profile;
      CardView cvProfile = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.cv_profile_loading;
      CardView cvProfileLoading = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvProfileLoading == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivKonselor;
      ImageView ivKonselor = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivKonselor == null) {
        break missingId;
      }

      id = R.id.ivKonselorLoading;
      ShimmerFrameLayout ivKonselorLoading = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivKonselorLoading == null) {
        break missingId;
      }

      id = R.id.nameLoading;
      ShimmerFrameLayout nameLoading = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameLoading == null) {
        break missingId;
      }

      id = R.id.tv_cost_loading;
      ShimmerFrameLayout tvCostLoading = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvCostLoading == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_experience_loading;
      ShimmerFrameLayout tvExperienceLoading = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvExperienceLoading == null) {
        break missingId;
      }

      id = R.id.tvNamaKonselor;
      TextView tvNamaKonselor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNamaKonselor == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_rating_count;
      TextView tvRatingCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRatingCount == null) {
        break missingId;
      }

      id = R.id.tv_str;
      TextView tvStr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStr == null) {
        break missingId;
      }

      // Every lookup succeeded, so the sixteen found views plus the root, passed twice, fill all
      // @NonNull constructor parameters.
      return new ItemKonselorVerticalBinding((CardView) rootView, contentKonselor,
          contentKonselorLoading, cost, cvKonselor, cvProfile, cvProfileLoading, ivFavorite,
          ivKonselor, ivKonselorLoading, nameLoading, tvCostLoading, tvExperience,
          tvExperienceLoading, tvNamaKonselor, tvRating, tvRatingCount, tvStr);
    }
    // getResourceName renders the failed id as package:type/entry. For example, if both
    // tvNamaKonselor and tv_str are absent, the break at tvNamaKonselor happens first, so only
    // that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
