/*
 * Wraps the item_konselor_horizontal layout in an object that holds one typed reference per view:
 * LinearLayout containers, CardViews, ImageViews, TextViews, and Shimmer library
 * ShimmerFrameLayouts. inflate builds the view tree and hands its root to bind. bind checks
 * sixteen child ids one after another and constructs the object only when every one is found;
 * otherwise it throws a NullPointerException naming the first missing id. The CardView root
 * supplies both getRoot() and the cvKonselor field, so those two always refer to the same view.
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
import androidx.viewbinding.ViewBinding;

import com.allevio.mobile.siswa.dallabex.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemKonselorHorizontalBinding implements ViewBinding {
  /**
   * Root of the inflated tree; cvKonselor refers to this same CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout contentKonselor;

  @NonNull
  public final LinearLayout contentKonselorLoading;

  @NonNull
  public final TextView cost;

  /**
   * Taken from the root by a cast in bind, not from a child lookup, so bind never reports it
   * missing.
   */
  @NonNull
  public final CardView cvKonselor;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivKonselor;

  /**
   * Looked up by id like the other shimmer fields. If the view under this id is not a
   * ShimmerFrameLayout, bind's cast throws ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout ivKonselorLoading;

  @NonNull
  public final TextView name;

  @NonNull
  public final ShimmerFrameLayout nameLoading;

  @NonNull
  public final ShimmerFrameLayout tvCostLoading;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final ShimmerFrameLayout tvExperienceLoading;

  @NonNull
  public final TextView tvPromo;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRatingCount;

  @NonNull
  public final TextView tvStr;

  private ItemKonselorHorizontalBinding(@NonNull CardView rootView,
      @NonNull LinearLayout contentKonselor, @NonNull LinearLayout contentKonselorLoading,
      @NonNull TextView cost, @NonNull CardView cvKonselor, @NonNull CardView cvProfile,
      @NonNull ImageView ivFavorite, @NonNull ImageView ivKonselor,
      @NonNull ShimmerFrameLayout ivKonselorLoading, @NonNull TextView name,
      @NonNull ShimmerFrameLayout nameLoading, @NonNull ShimmerFrameLayout tvCostLoading,
      @NonNull TextView tvExperience, @NonNull ShimmerFrameLayout tvExperienceLoading,
      @NonNull TextView tvPromo, @NonNull TextView tvRating, @NonNull TextView tvRatingCount,
      @NonNull TextView tvStr) {
    this.rootView = rootView;
    this.contentKonselor = contentKonselor;
    this.contentKonselorLoading = contentKonselorLoading;
    this.cost = cost;
    this.cvKonselor = cvKonselor;
    this.cvProfile = cvProfile;
    this.ivFavorite = ivFavorite;
    this.ivKonselor = ivKonselor;
    this.ivKonselorLoading = ivKonselorLoading;
    this.name = name;
    this.nameLoading = nameLoading;
    this.tvCostLoading = tvCostLoading;
    this.tvExperience = tvExperience;
    this.tvExperienceLoading = tvExperienceLoading;
    this.tvPromo = tvPromo;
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
  public static ItemKonselorHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root receives no parent-derived layout parameters and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKonselorHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can create matching layout parameters. Attach is false
    // so the returned view is the inflated CardView rather than parent.
    View root = inflater.inflate(R.layout.item_konselor_horizontal, parent, false);
    // When attachToParent is true, parent has to be non-null, since addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the same root whether or not it was just added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemKonselorHorizontalBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so a break leaves it holding the id that failed.
    int id;
    // Every failed check breaks to the code after this labeled block. The block itself always ends
    // in a return, so control reaches that code only on failure.
    missingId: {
      id = R.id.contentKonselor;
      // findChildViewById searches below the root. A view with this id but another class makes the
      // cast throw ClassCastException rather than the missing-view exception.
      LinearLayout contentKonselor = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentKonselor == null) {
        break missingId;
      }

      id = R.id.contentKonselorLoading;
      LinearLayout contentKonselorLoading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentKonselorLoading == null) {
        break missingId;
      }

      id = R.id.cost;
      TextView cost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      // The root is used as cvKonselor directly, so this cast and the one in the constructor call
      // both require a CardView root.
      CardView cvKonselor = (CardView) rootView;

      id = R.id.cv_profile;
      CardView cvProfile = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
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

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      id = R.id.tv_promo;
      TextView tvPromo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPromo == null) {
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

      // All sixteen lookups succeeded here, so every argument satisfies the constructor's @NonNull
      // parameters.
      return new ItemKonselorHorizontalBinding((CardView) rootView, contentKonselor,
          contentKonselorLoading, cost, cvKonselor, cvProfile, ivFavorite, ivKonselor,
          ivKonselorLoading, name, nameLoading, tvCostLoading, tvExperience, tvExperienceLoading,
          tvPromo, tvRating, tvRatingCount, tvStr);
    }
    // getResourceName gives the package:type/entry form of the failed id. For example, in a layout
    // lacking only tv_promo, id equals R.id.tv_promo here, and the four lookups after it are never
    // attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
