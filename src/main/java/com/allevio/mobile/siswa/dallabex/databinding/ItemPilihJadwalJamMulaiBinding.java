/*
 * Binds the item_pilih_jadwal_jam_mulai layout: a ConstraintLayout root holding one ImageView and
 * one TextView. inflate inflates the layout and calls bind, which finds both children by id and
 * throws a NullPointerException naming the first one that is missing.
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
import androidx.viewbinding.ViewBinding;

import com.allevio.mobile.siswa.dallabex.R;

public final class ItemPilihJadwalJamMulaiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckedJamMulaiItem;

  @NonNull
  public final TextView tvJamMulaiItem;

  private ItemPilihJadwalJamMulaiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckedJamMulaiItem, @NonNull TextView tvJamMulaiItem) {
    this.rootView = rootView;
    this.ivCheckedJamMulaiItem = ivCheckedJamMulaiItem;
    this.tvJamMulaiItem = tvJamMulaiItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPilihJadwalJamMulaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPilihJadwalJamMulaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the inflated root. Attaching happens below, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pilih_jadwal_jam_mulai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPilihJadwalJamMulaiBinding bind(@NonNull View rootView) {
    // Updated before each of the two lookups; if the ImageView is missing, the TextView is never
    // searched for.
    int id;
    missingId: {
      id = R.id.ivCheckedJamMulaiItem;
      ImageView ivCheckedJamMulaiItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckedJamMulaiItem == null) {
        break missingId;
      }

      id = R.id.tvJamMulaiItem;
      TextView tvJamMulaiItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJamMulaiItem == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException even though both children were found.
      return new ItemPilihJadwalJamMulaiBinding((ConstraintLayout) rootView, ivCheckedJamMulaiItem,
          tvJamMulaiItem);
    }
    // Converts the failed numeric id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
