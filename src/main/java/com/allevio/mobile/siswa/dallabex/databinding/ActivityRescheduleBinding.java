/*
 * Gives typed access to the views of the activity_reschedule layout, so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated tree to bind. Both paths end in bind, which looks up each
 * required child by ID in a fixed order and hands all of them to the private constructor. Every
 * field is final and set once, so an instance always reflects the tree it was built from. A
 * missing child stops construction with an exception that names the first absent ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.allevio.mobile.siswa.customviews.CustomButton;
import com.allevio.mobile.siswa.customviews.FilledFormEditText;
import com.allevio.mobile.siswa.dallabex.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Instances come only from bind, since the constructor is private; the fields point into the tree
 * passed to bind, so the binding is tied to that exact tree and is not reused for another one.
 */
public final class ActivityRescheduleBinding {
  /**
   * Top of the tree, handed back by getRoot; bind casts it to ConstraintLayout, so a root of
   * another type fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnBatalReschedule;

  @NonNull
  public final CustomButton btnRescheduleUbahJadwal;

  @NonNull
  public final FilledFormEditText etCatatan;

  @NonNull
  public final FilledFormEditText etTanggal;

  /**
   * Kept as a plain View because bind does no cast for this ID, so any view type found under that
   * ID is accepted.
   */
  @NonNull
  public final View include4;

  @NonNull
  public final ImageView ivArrowDownJamMulai;

  @NonNull
  public final ImageView ivJamMulai;

  @NonNull
  public final ImageView ivJamSelesai;

  @NonNull
  public final ConstraintLayout layoutJamMulai;

  @NonNull
  public final LinearLayout layoutJamMulaiDipilih;

  @NonNull
  public final ShimmerFrameLayout layoutJamMulaiLoading;

  @NonNull
  public final ConstraintLayout layoutJamSelesai;

  @NonNull
  public final LinearLayout layoutJamSelesaiDipilih;

  @NonNull
  public final ShimmerFrameLayout layoutJamSelesaiLoading;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView tvJamMulaiBelumDipilih;

  @NonNull
  public final TextView tvJamSelesaiBelumDipilih;

  @NonNull
  public final TextView tvWaktuMulaiDallabex;

  @NonNull
  public final TextView tvWaktuSelesaiDallabex;

  /**
   * Called only from bind after every lookup has succeeded, so no argument reaches it as null.
   */
  private ActivityRescheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnBatalReschedule, @NonNull CustomButton btnRescheduleUbahJadwal,
      @NonNull FilledFormEditText etCatatan, @NonNull FilledFormEditText etTanggal,
      @NonNull View include4, @NonNull ImageView ivArrowDownJamMulai, @NonNull ImageView ivJamMulai,
      @NonNull ImageView ivJamSelesai, @NonNull ConstraintLayout layoutJamMulai,
      @NonNull LinearLayout layoutJamMulaiDipilih,
      @NonNull ShimmerFrameLayout layoutJamMulaiLoading,
      @NonNull ConstraintLayout layoutJamSelesai, @NonNull LinearLayout layoutJamSelesaiDipilih,
      @NonNull ShimmerFrameLayout layoutJamSelesaiLoading, @NonNull TextView textView81,
      @NonNull TextView tvJamMulaiBelumDipilih, @NonNull TextView tvJamSelesaiBelumDipilih,
      @NonNull TextView tvWaktuMulaiDallabex, @NonNull TextView tvWaktuSelesaiDallabex) {
    this.rootView = rootView;
    this.btnBatalReschedule = btnBatalReschedule;
    this.btnRescheduleUbahJadwal = btnRescheduleUbahJadwal;
    this.etCatatan = etCatatan;
    this.etTanggal = etTanggal;
    this.include4 = include4;
    this.ivArrowDownJamMulai = ivArrowDownJamMulai;
    this.ivJamMulai = ivJamMulai;
    this.ivJamSelesai = ivJamSelesai;
    this.layoutJamMulai = layoutJamMulai;
    this.layoutJamMulaiDipilih = layoutJamMulaiDipilih;
    this.layoutJamMulaiLoading = layoutJamMulaiLoading;
    this.layoutJamSelesai = layoutJamSelesai;
    this.layoutJamSelesaiDipilih = layoutJamSelesaiDipilih;
    this.layoutJamSelesaiLoading = layoutJamSelesaiLoading;
    this.textView81 = textView81;
    this.tvJamMulaiBelumDipilih = tvJamMulaiBelumDipilih;
    this.tvJamSelesaiBelumDipilih = tvJamSelesaiBelumDipilih;
    this.tvWaktuMulaiDallabex = tvWaktuMulaiDallabex;
    this.tvWaktuSelesaiDallabex = tvWaktuSelesaiDallabex;
  }

  /**
   * Returns the very view bind received, i.e. the parent tree whose descendants the public fields
   * refer to.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and nothing is
   * attached; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityRescheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container, but attach is
    // always false here; attaching happens only in the step below, and only when asked.
    View root = inflater.inflate(R.layout.activity_reschedule, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescheduleBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; each step assigns it before searching, so after a
    // break it names exactly the view that was not found.
    int id;
    // Labeled block: any break skips the return and drops to the exception below. The first
    // missing view in lookup order is the one reported; for example, with both etCatatan and
    // textView81 absent, the message names etCatatan.
    missingId: {
      id = R.id.btnBatalReschedule;
      // findChildViewById searches the descendants of rootView, not rootView itself; the cast
      // throws ClassCastException if a view with this ID has another type.
      CustomButton btnBatalReschedule = (CustomButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBatalReschedule == null) {
        break missingId;
      }

      id = R.id.btnRescheduleUbahJadwal;
      CustomButton btnRescheduleUbahJadwal = (CustomButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRescheduleUbahJadwal == null) {
        break missingId;
      }

      id = R.id.etCatatan;
      FilledFormEditText etCatatan = (FilledFormEditText) ViewBindings.findChildViewById(rootView, id);
      if (etCatatan == null) {
        break missingId;
      }

      id = R.id.etTanggal;
      FilledFormEditText etTanggal = (FilledFormEditText) ViewBindings.findChildViewById(rootView, id);
      if (etTanggal == null) {
        break missingId;
      }

      id = R.id.include4;
      View include4 = ViewBindings.findChildViewById(rootView, id);
      if (include4 == null) {
        break missingId;
      }

      id = R.id.ivArrowDownJamMulai;
      ImageView ivArrowDownJamMulai = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDownJamMulai == null) {
        break missingId;
      }

      id = R.id.ivJamMulai;
      ImageView ivJamMulai = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivJamMulai == null) {
        break missingId;
      }

      id = R.id.ivJamSelesai;
      ImageView ivJamSelesai = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivJamSelesai == null) {
        break missingId;
      }

      id = R.id.layoutJamMulai;
      ConstraintLayout layoutJamMulai = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutJamMulai == null) {
        break missingId;
      }

      id = R.id.layoutJamMulaiDipilih;
      LinearLayout layoutJamMulaiDipilih = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutJamMulaiDipilih == null) {
        break missingId;
      }

      id = R.id.layoutJamMulaiLoading;
      ShimmerFrameLayout layoutJamMulaiLoading = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutJamMulaiLoading == null) {
        break missingId;
      }

      id = R.id.layoutJamSelesai;
      ConstraintLayout layoutJamSelesai = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutJamSelesai == null) {
        break missingId;
      }

      id = R.id.layoutJamSelesaiDipilih;
      LinearLayout layoutJamSelesaiDipilih = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutJamSelesaiDipilih == null) {
        break missingId;
      }

      id = R.id.layoutJamSelesaiLoading;
      ShimmerFrameLayout layoutJamSelesaiLoading = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutJamSelesaiLoading == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.tvJamMulaiBelumDipilih;
      TextView tvJamMulaiBelumDipilih = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJamMulaiBelumDipilih == null) {
        break missingId;
      }

      id = R.id.tvJamSelesaiBelumDipilih;
      TextView tvJamSelesaiBelumDipilih = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJamSelesaiBelumDipilih == null) {
        break missingId;
      }

      id = R.id.tvWaktuMulaiDallabex;
      TextView tvWaktuMulaiDallabex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWaktuMulaiDallabex == null) {
        break missingId;
      }

      id = R.id.tvWaktuSelesaiDallabex;
      TextView tvWaktuSelesaiDallabex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWaktuSelesaiDallabex == null) {
        break missingId;
      }

      // Reached only when all nineteen child lookups succeeded; the root plus those nineteen views
      // fill the twenty constructor slots.
      return new ActivityRescheduleBinding((ConstraintLayout) rootView, btnBatalReschedule,
          btnRescheduleUbahJadwal, etCatatan, etTanggal, include4, ivArrowDownJamMulai, ivJamMulai,
          ivJamSelesai, layoutJamMulai, layoutJamMulaiDipilih, layoutJamMulaiLoading,
          layoutJamSelesai, layoutJamSelesaiDipilih, layoutJamSelesaiLoading, textView81,
          tvJamMulaiBelumDipilih, tvJamSelesaiBelumDipilih, tvWaktuMulaiDallabex,
          tvWaktuSelesaiDallabex);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view fails here, at bind time, instead of later when a field
    // would otherwise be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
