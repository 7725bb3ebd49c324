/*
 * Wraps the item_filter_transaksi_dallabex layout, whose root is itself the TextView exposed as
 * tvFilter. bind therefore looks up no children and cannot fail on a missing view.
 */
package com.allevio.mobile.siswa.dallabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allevio.mobile.siswa.dallabex.R;

public final class ItemFilterTransaksiDallabexBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvFilter;

  private ItemFilterTransaksiDallabexBinding(@NonNull TextView rootView,
      @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterTransaksiDallabexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterTransaksiDallabexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_transaksi_dallabex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterTransaksiDallabexBinding bind(@NonNull View rootView) {
    // With no child lookup, this explicit check is the only null guard, and it reports the
    // parameter name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvFilter and the root are the same object, so getRoot and tvFilter return one view. A root
    // that is not a TextView throws ClassCastException.
    TextView tvFilter = (TextView) rootView;

    return new ItemFilterTransaksiDallabexBinding((TextView) rootView, tvFilter);
  }
}
