/*
 * Binds item_riwayat_pendidikan_konselor, a layout made of a single TextView. No child lookup is
 * needed, because the root itself is the one named view.
 */
package com.allevio.mobile.siswa.dallabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allevio.mobile.siswa.dallabex.R;

public final class ItemRiwayatPendidikanKonselorBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvRiwayatPendidikan;

  private ItemRiwayatPendidikanKonselorBinding(@NonNull TextView rootView,
      @NonNull TextView tvRiwayatPendidikan) {
    this.rootView = rootView;
    this.tvRiwayatPendidikan = tvRiwayatPendidikan;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiwayatPendidikanKonselorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiwayatPendidikanKonselorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it must be non-null when attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_riwayat_pendidikan_konselor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiwayatPendidikanKonselorBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, since the annotation alone does not stop a caller from
    // passing one.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and tvRiwayatPendidikan are the same TextView object. A root of any other view type
    // fails this cast with ClassCastException.
    TextView tvRiwayatPendidikan = (TextView) rootView;

    return new ItemRiwayatPendidikanKonselorBinding((TextView) rootView, tvRiwayatPendidikan);
  }
}
