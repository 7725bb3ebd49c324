/*
 * Binds the activity_transaksi_dallabex layout, which has a ConstraintLayout root, to typed
 * references that include two RecyclerViews and an ImageBadgeView from the ru.nikartm support
 * library. Both inflate methods produce the tree and send it to bind. bind resolves each child by
 * ID in a fixed order and passes them to the private constructor. If any child is absent, it
 * throws a NullPointerException naming the first missing ID, and no instance is returned.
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
import androidx.recyclerview.widget.RecyclerView;

import com.allevio.mobile.siswa.dallabex.R;

import ru.nikartm.support.ImageBadgeView;

public final class ActivityTransaksiDallabexBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Typed as the library's ImageBadgeView, so callers reach its own methods directly; the lookup
   * in bind casts to that class.
   */
  @NonNull
  public final ImageBadgeView ibvFavorite;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvTransaksi;

  @NonNull
  public final TextView tvTidakAdaItem;

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivityTransaksiDallabexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageBadgeView ibvFavorite,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvFilter, @NonNull RecyclerView rvTransaksi,
      @NonNull TextView tvTidakAdaItem, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.ibvFavorite = ibvFavorite;
    this.ivBack = ivBack;
    this.rvFilter = rvFilter;
    this.rvTransaksi = rvTransaksi;
    this.tvTidakAdaItem = tvTidakAdaItem;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransaksiDallabexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransaksiDallabexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root, since attach is always false;
    // the root is added below, and only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_transaksi_dallabex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransaksiDallabexBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup leaves this block with id holding the failed ID; for example, with
    // rvFilter missing, rvTransaksi and the later views are never searched.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.ibvFavorite;
      // Searches below rootView only; if a view with this ID is not an ImageBadgeView, the cast
      // throws ClassCastException.
      ImageBadgeView ibvFavorite = (ImageBadgeView) ViewBindings.findChildViewById(rootView, id);
      if (ibvFavorite == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvFilter;
      RecyclerView rvFilter = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.rvTransaksi;
      RecyclerView rvTransaksi = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTransaksi == null) {
        break missingId;
      }

      id = R.id.tvTidakAdaItem;
      TextView tvTidakAdaItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTidakAdaItem == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; casting rootView throws ClassCastException if
      // the tree's top is not a ConstraintLayout.
      return new ActivityTransaksiDallabexBinding((ConstraintLayout) rootView, constraintLayout2,
          ibvFavorite, ivBack, rvFilter, rvTransaksi, tvTidakAdaItem, tvToolbarTitle);
    }
    // Gives the message a readable package:type/entry name; an ID unknown to these resources makes
    // this throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so no binding ever holds a null field for a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
