/*
 * Binds the five TextViews of the activity_profil_konselor layout, whose root is a ScrollView, to
 * typed fields. inflate builds the layout and passes its root to bind. bind looks each view up by
 * ID in field order and builds the binding only when all five are found; otherwise it throws an
 * exception naming the first missing ID.
 */
package com.allevio.mobile.siswa.dallabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.allevio.mobile.siswa.dallabex.R;

/**
 * Every field is final and non-null once the object exists, since the constructor is private and
 * bind is its only caller.
 */
public final class ActivityProfilKonselorBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvDeskripsi;

  @NonNull
  public final TextView tvPengalaman;

  @NonNull
  public final TextView tvPenghargaan;

  @NonNull
  public final TextView tvRiwayatPendidikan;

  @NonNull
  public final TextView tvTentang;

  private ActivityProfilKonselorBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvDeskripsi, @NonNull TextView tvPengalaman,
      @NonNull TextView tvPenghargaan, @NonNull TextView tvRiwayatPendidikan,
      @NonNull TextView tvTentang) {
    this.rootView = rootView;
    this.tvDeskripsi = tvDeskripsi;
    this.tvPengalaman = tvPengalaman;
    this.tvPenghargaan = tvPenghargaan;
    this.tvRiwayatPendidikan = tvRiwayatPendidikan;
    this.tvTentang = tvTentang;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfilKonselorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfilKonselorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent supplies the LayoutParams for the ScrollView,
    // while bind still receives the ScrollView itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_profil_konselor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfilKonselorBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null jumps past the return to the throw, with id still holding the
    // ID that failed.
    missingId: {
      id = R.id.tvDeskripsi;
      TextView tvDeskripsi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeskripsi == null) {
        break missingId;
      }

      id = R.id.tvPengalaman;
      TextView tvPengalaman = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPengalaman == null) {
        break missingId;
      }

      id = R.id.tvPenghargaan;
      TextView tvPenghargaan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPenghargaan == null) {
        break missingId;
      }

      id = R.id.tvRiwayatPendidikan;
      TextView tvRiwayatPendidikan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRiwayatPendidikan == null) {
        break missingId;
      }

      id = R.id.tvTentang;
      TextView tvTentang = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTentang == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; a root of another type fails here
      // with ClassCastException after all five lookups pass.
      return new ActivityProfilKonselorBinding((ScrollView) rootView, tvDeskripsi, tvPengalaman,
          tvPenghargaan, tvRiwayatPendidikan, tvTentang);
    }
    // Only the first missing view is reported, because the lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
