/*
 * Connects the activity_ulas_dallabex layout to typed view references. inflate builds the view
 * tree and passes its root to bind. bind finds six children by id, casts each to its expected type
 * and stores them in a new instance. When a child is absent, bind throws a NullPointerException
 * naming its resource instead of returning a partly filled object.
 */
package com.allevio.mobile.siswa.dallabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allevio.mobile.siswa.customviews.CustomButton;
import com.allevio.mobile.siswa.dallabex.R;

/**
 * Holds the views of the activity_ulas_dallabex layout. bind sets every public field once, and
 * none of them is ever null afterwards.
 */
public final class ActivityUlasDallabexBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomButton btKirim;

  @NonNull
  public final ImageView closeUlas;

  @NonNull
  public final AppCompatEditText etUlasan;

  @NonNull
  public final View layoutTransaksiDallabex;

  @NonNull
  public final RecyclerView rvRatingList;

  @NonNull
  public final TextView tvPesan;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityUlasDallabexBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomButton btKirim, @NonNull ImageView closeUlas,
      @NonNull AppCompatEditText etUlasan, @NonNull View layoutTransaksiDallabex,
      @NonNull RecyclerView rvRatingList, @NonNull TextView tvPesan) {
    this.rootView = rootView;
    this.btKirim = btKirim;
    this.closeUlas = closeUlas;
    this.etUlasan = etUlasan;
    this.layoutTransaksiDallabex = layoutTransaksiDallabex;
    this.rvRatingList = rvRatingList;
    this.tvPesan = tvPesan;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUlasDallabexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUlasDallabexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so inflate returns the layout root itself,
    // which bind needs, while a non-null parent still supplies layout parameters. Attaching is
    // done separately below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ulas_dallabex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUlasDallabexBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the first view that could not be found.
    int id;
    missingId: {
      // id is updated before each lookup so that after a break it names the absent view. If
      // closeUlas is missing, the block exits with id equal to R.id.closeUlas.
      id = R.id.btKirim;
      CustomButton btKirim = (CustomButton) ViewBindings.findChildViewById(rootView, R.id.btKirim);
      if (btKirim == null) {
        break missingId;
      }

      id = R.id.closeUlas;
      ImageView closeUlas = (ImageView) ViewBindings.findChildViewById(rootView, R.id.closeUlas);
      if (closeUlas == null) {
        break missingId;
      }

      id = R.id.etUlasan;
      AppCompatEditText etUlasan = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.etUlasan);
      if (etUlasan == null) {
        break missingId;
      }

      id = R.id.layoutTransaksiDallabex;
      // Kept as a plain View with no cast, so any view type with this id is accepted.
      View layoutTransaksiDallabex = ViewBindings.findChildViewById(rootView, R.id.layoutTransaksiDallabex);
      if (layoutTransaksiDallabex == null) {
        break missingId;
      }

      id = R.id.rvRatingList;
      RecyclerView rvRatingList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvRatingList);
      if (rvRatingList == null) {
        break missingId;
      }

      id = R.id.tvPesan;
      TextView tvPesan = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPesan);
      if (tvPesan == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. A root that is not a NestedScrollView fails
      // here with ClassCastException.
      return new ActivityUlasDallabexBinding((NestedScrollView) rootView, btKirim, closeUlas,
          etUlasan, layoutTransaksiDallabex, rvRatingList, tvPesan);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
