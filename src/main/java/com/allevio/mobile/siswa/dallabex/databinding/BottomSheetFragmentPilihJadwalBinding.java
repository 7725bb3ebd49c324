/*
 * Connects the bottom_sheet_fragment_pilih_jadwal layout to typed references for its seven named
 * children under a ConstraintLayout root. Either inflate overload builds the tree and forwards the
 * root to bind. bind looks the children up in field order, and the first one not found ends the
 * lookup with a NullPointerException carrying its resource name. A returned instance therefore
 * holds all seven views, fixed for its lifetime.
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
import androidx.viewbinding.ViewBinding;

import com.allevio.mobile.siswa.dallabex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances exist only through bind, and the private constructor only stores what bind found.
 */
public final class BottomSheetFragmentPilihJadwalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBottomSheetPilihJadwal;

  @NonNull
  public final TextInputEditText etPencarianJamMulai;

  @NonNull
  public final RecyclerView rvJamMulaiPilihJadwal;

  /**
   * The TextInputLayout and the TextInputEditText are bound as separate fields, each with its own
   * lookup and its own failure case.
   */
  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView tvLihatVideoGoesToCampus;

  private BottomSheetFragmentPilihJadwalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBottomSheetPilihJadwal,
      @NonNull TextInputEditText etPencarianJamMulai,
      @NonNull RecyclerView rvJamMulaiPilihJadwal, @NonNull TextInputLayout textInputLayout2,
      @NonNull TextView textView78, @NonNull TextView textView79,
      @NonNull TextView tvLihatVideoGoesToCampus) {
    this.rootView = rootView;
    this.closeBottomSheetPilihJadwal = closeBottomSheetPilihJadwal;
    this.etPencarianJamMulai = etPencarianJamMulai;
    this.rvJamMulaiPilihJadwal = rvJamMulaiPilihJadwal;
    this.textInputLayout2 = textInputLayout2;
    this.textView78 = textView78;
    this.textView79 = textView79;
    this.tvLihatVideoGoesToCampus = tvLihatVideoGoesToCampus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentPilihJadwalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentPilihJadwalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on. With false, inflate returns the layout root that bind
    // expects, while parent, if present, still provides layout parameters. The addView call below
    // then attaches manually, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_pilih_jadwal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentPilihJadwalBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the first view that could not be found.
    int id;
    missingId: {
      // Lookup order matters only for the message. If both the close icon and the search field
      // were absent, id would still hold R.id.closeBottomSheetPilihJadwal when the block exits, so
      // that name is reported.
      id = R.id.closeBottomSheetPilihJadwal;
      ImageView closeBottomSheetPilihJadwal = (ImageView) ViewBindings.findChildViewById(rootView, R.id.closeBottomSheetPilihJadwal);
      if (closeBottomSheetPilihJadwal == null) {
        break missingId;
      }

      id = R.id.etPencarianJamMulai;
      TextInputEditText etPencarianJamMulai = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.etPencarianJamMulai);
      if (etPencarianJamMulai == null) {
        break missingId;
      }

      id = R.id.rvJamMulaiPilihJadwal;
      RecyclerView rvJamMulaiPilihJadwal = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvJamMulaiPilihJadwal);
      if (rvJamMulaiPilihJadwal == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.textInputLayout2);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.textView78;
      TextView textView78 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView78);
      if (textView78 == null) {
        break missingId;
      }

      id = R.id.textView79;
      TextView textView79 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView79);
      if (textView79 == null) {
        break missingId;
      }

      id = R.id.tvLihatVideoGoesToCampus;
      TextView tvLihatVideoGoesToCampus = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLihatVideoGoesToCampus);
      if (tvLihatVideoGoesToCampus == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. Casting a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new BottomSheetFragmentPilihJadwalBinding((ConstraintLayout) rootView,
          closeBottomSheetPilihJadwal, etPencarianJamMulai, rvJamMulaiPilihJadwal,
          textInputLayout2, textView78, textView79, tvLihatVideoGoesToCampus);
    }
    // Runs only after a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
