/*
 * Gives typed access to the item_sesi_horizontal layout: a CardView root holding a profile card, a
 * date dot, a counselor photo, a CustomButton named join, a divider view and nine text fields.
 * Inflation always goes through bind. Bind checks fifteen children by id in a fixed order and
 * treats the root itself as cvSesi. The private constructor only stores the sixteen view
 * references, so a caller either gets a binding with no null view fields or a NullPointerException
 * naming the first missing id.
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
import androidx.viewbinding.ViewBindings;

import com.allevio.mobile.siswa.customviews.CustomButton;
import com.allevio.mobile.siswa.dallabex.R;

/**
 * Constructed only by bind, which has already checked every argument for null.
 */
public final class ItemSesiHorizontalBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvProfile;

  /**
   * cvSesi is the root CardView itself, not a separate child, so it and rootView refer to the same
   * object.
   */
  @NonNull
  public final CardView cvSesi;

  @NonNull
  public final ImageView ivDateDot;

  @NonNull
  public final ImageView ivFotoKonselor;

  @NonNull
  public final CustomButton join;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvKategori;

  @NonNull
  public final TextView tvNamaKonselor;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRatingCount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStr;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  /**
   * Declared as a plain View, so any widget type may carry the view_line id without a cast
   * failing.
   */
  @NonNull
  public final View viewLine;

  private ItemSesiHorizontalBinding(@NonNull CardView rootView, @NonNull CardView cvProfile,
      @NonNull CardView cvSesi, @NonNull ImageView ivDateDot, @NonNull ImageView ivFotoKonselor,
      @NonNull CustomButton join, @NonNull TextView tvCost, @NonNull TextView tvDate,
      @NonNull TextView tvKategori, @NonNull TextView tvNamaKonselor, @NonNull TextView tvRating,
      @NonNull TextView tvRatingCount, @NonNull TextView tvStatus, @NonNull TextView tvStr,
      @NonNull TextView tvTime, @NonNull TextView tvTotal, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cvProfile = cvProfile;
    this.cvSesi = cvSesi;
    this.ivDateDot = ivDateDot;
    this.ivFotoKonselor = ivFotoKonselor;
    this.join = join;
    this.tvCost = tvCost;
    this.tvDate = tvDate;
    this.tvKategori = tvKategori;
    this.tvNamaKonselor = tvNamaKonselor;
    this.tvRating = tvRating;
    this.tvRatingCount = tvRatingCount;
    this.tvStatus = tvStatus;
    this.tvStr = tvStr;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.viewLine = viewLine;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSesiHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSesiHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned view as the layout root, which bind needs to
    // cast to CardView. The parent still shapes the layout params when it is present.
    View root = inflater.inflate(R.layout.item_sesi_horizontal, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSesiHorizontalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // Every failed lookup breaks to the throw after this block. Only when all fifteen lookups
    // succeed does control reach the constructor call.
    missingId: {
      id = R.id.cv_profile;
      // cv_profile is checked first, so a layout missing several views reports cv_profile before
      // any later id.
      CardView cvProfile = (CardView) ViewBindings.findChildViewById(rootView, R.id.cv_profile);
      if (cvProfile == null) {
        break missingId;
      }

      // No lookup or id update is needed for cvSesi, because it is the root. The cast also means a
      // non-CardView root fails with ClassCastException here, before the remaining lookups run.
      CardView cvSesi = (CardView) rootView;

      id = R.id.iv_date_dot;
      ImageView ivDateDot = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_date_dot);
      if (ivDateDot == null) {
        break missingId;
      }

      id = R.id.ivFotoKonselor;
      ImageView ivFotoKonselor = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivFotoKonselor);
      if (ivFotoKonselor == null) {
        break missingId;
      }

      id = R.id.join;
      // The join view must be the app's CustomButton class for this cast to succeed.
      CustomButton join = (CustomButton) ViewBindings.findChildViewById(rootView, R.id.join);
      if (join == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cost);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvKategori;
      TextView tvKategori = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvKategori);
      if (tvKategori == null) {
        break missingId;
      }

      id = R.id.tvNamaKonselor;
      TextView tvNamaKonselor = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNamaKonselor);
      if (tvNamaKonselor == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRating);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_rating_count;
      TextView tvRatingCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_rating_count);
      if (tvRatingCount == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvStatus);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_str;
      TextView tvStr = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_str);
      if (tvStr == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_total);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Returned as a plain View, so no cast applies to view_line.
      View viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters. cvSesi and rootView are passed the
      // same object.
      return new ItemSesiHorizontalBinding((CardView) rootView, cvProfile, cvSesi, ivDateDot,
          ivFotoKonselor, join, tvCost, tvDate, tvKategori, tvNamaKonselor, tvRating, tvRatingCount,
          tvStatus, tvStr, tvTime, tvTotal, viewLine);
    }
    // For example, if tv_str is missing, every lookup through tvStatus succeeds, id holds
    // R.id.tv_str and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
