/*
 * Binds the activity_review_berhasil layout to five typed child references plus its
 * ConstraintLayout root. The inflate methods create the tree and pass it to bind. bind looks up
 * each child by ID in a fixed order and builds the instance only when all are present; otherwise
 * it throws, naming the first missing ID.
 */
package com.allevio.mobile.siswa.dallabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.allevio.mobile.siswa.customviews.CustomButton;
import com.allevio.mobile.siswa.dallabex.R;

public final class ActivityReviewBerhasilBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnBeranda;

  @NonNull
  public final ImageView closePeminjamanBerhasil;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  private ActivityReviewBerhasilBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnBeranda, @NonNull ImageView closePeminjamanBerhasil,
      @NonNull TextView textView40, @NonNull TextView textView45, @NonNull TextView textView46) {
    this.rootView = rootView;
    this.btnBeranda = btnBeranda;
    this.closePeminjamanBerhasil = closePeminjamanBerhasil;
    this.textView40 = textView40;
    this.textView45 = textView45;
    this.textView46 = textView46;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewBerhasilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewBerhasilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always passed as false so inflation never adds the root; addView below does that
    // only when attachToParent is true, and then a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_review_berhasil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewBerhasilBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before searching, so a break leaves id naming the missing view; with
    // btnBeranda absent, the later lookups never run and that ID is reported.
    missingId: {
      id = R.id.btnBeranda;
      CustomButton btnBeranda = (CustomButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBeranda == null) {
        break missingId;
      }

      id = R.id.closePeminjamanBerhasil;
      ImageView closePeminjamanBerhasil = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closePeminjamanBerhasil == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the tree's top is not a
      // ConstraintLayout, even when every child was found.
      return new ActivityReviewBerhasilBinding((ConstraintLayout) rootView, btnBeranda,
          closePeminjamanBerhasil, textView40, textView45, textView46);
    }
    // Converts the numeric ID into its resource name for the message; an ID unknown to these
    // resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
