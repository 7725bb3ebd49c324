/*
 * Binds R.layout.activity_jadwal_saya, a ConstraintLayout root, to typed fields for its seven
 * children: a nested ConstraintLayout, a badge image, a back image, two lists and two text views.
 * inflate creates the tree and hands it to bind. bind checks the children in a fixed order and
 * constructs the instance only when all are present.
 */
package com.allevio.mobile.siswa.dallabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.allevio.mobile.siswa.customviews.ContinuousRecyclerView;
import com.allevio.mobile.siswa.dallabex.R;

import ru.nikartm.support.ImageBadgeView;

public final class ActivityJadwalSayaBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout constraintLayout2;

  public final ImageBadgeView ibvFavorite;

  public final ImageView ivBack;

  /**
   * Typed as a plain RecyclerView, unlike rvJadwalSaya, so the two lists are cast to different
   * classes in bind.
   */
  public final RecyclerView rvFilterJadwalSaya;

  /**
   * The layout element at R.id.rvJadwalSaya must be a ContinuousRecyclerView or a subclass, or
   * bind throws ClassCastException.
   */
  public final ContinuousRecyclerView rvJadwalSaya;

  public final TextView tvTidakAdaItemJadwalSaya;

  public final TextView tvToolbarTitle;

  private ActivityJadwalSayaBinding(ConstraintLayout rootView,
      ConstraintLayout constraintLayout2, ImageBadgeView ibvFavorite,
      ImageView ivBack, RecyclerView rvFilterJadwalSaya,
      ContinuousRecyclerView rvJadwalSaya, TextView tvTidakAdaItemJadwalSaya,
      TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.ibvFavorite = ibvFavorite;
    this.ivBack = ivBack;
    this.rvFilterJadwalSaya = rvFilterJadwalSaya;
    this.rvJadwalSaya = rvJadwalSaya;
    this.tvTidakAdaItemJadwalSaya = tvTidakAdaItemJadwalSaya;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityJadwalSayaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityJadwalSayaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned and reaches bind;
    // attaching is done below only when asked.
    View root = inflater.inflate(R.layout.activity_jadwal_saya, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityJadwalSayaBinding bind(View rootView) {
    // Looks up each required child view in order; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.ibvFavorite;
      // ImageBadgeView comes from an external library; the cast succeeds only if the layout
      // declares that class, or a subclass, at this id.
      ImageBadgeView ibvFavorite = (ImageBadgeView) ViewBindings.findChildViewById(rootView, id);
      if (ibvFavorite == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvFilterJadwalSaya;
      RecyclerView rvFilterJadwalSaya = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFilterJadwalSaya == null) {
        break missingId;
      }

      id = R.id.rvJadwalSaya;
      ContinuousRecyclerView rvJadwalSaya = (ContinuousRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvJadwalSaya == null) {
        break missingId;
      }

      id = R.id.tvTidakAdaItemJadwalSaya;
      TextView tvTidakAdaItemJadwalSaya = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTidakAdaItemJadwalSaya == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // All seven children were found by this point; the root cast to ConstraintLayout runs last.
      return new ActivityJadwalSayaBinding((ConstraintLayout) rootView, constraintLayout2,
          ibvFavorite, ivBack, rvFilterJadwalSaya, rvJadwalSaya, tvTidakAdaItemJadwalSaya,
          tvToolbarTitle);
    }
    // id names the first lookup that came back null. If only the back image is absent, that is
    // R.id.ivBack, and the message ends in ":id/ivBack".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
