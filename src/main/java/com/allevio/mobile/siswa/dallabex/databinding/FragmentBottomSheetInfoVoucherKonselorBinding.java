/*
 * Connects the fragment_bottom_sheet_info_voucher_konselor layout to typed references for two
 * TextViews and a CardView under a ConstraintLayout root. inflate creates the views and hands the
 * root to bind. bind finds each child by id in turn and either returns a complete instance or
 * throws a NullPointerException naming the first absent id.
 */
package com.allevio.mobile.siswa.dallabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.allevio.mobile.siswa.dallabex.R;

/**
 * Each public field is final and set once by the private constructor, which only bind calls.
 */
public final class FragmentBottomSheetInfoVoucherKonselorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView informasiVoucherBottomSheet;

  @NonNull
  public final TextView textView12;

  /**
   * Typed as CardView, so the cast in bind fails with ClassCastException if the view under this id
   * is some other class.
   */
  @NonNull
  public final CardView toggleBottomSheetInfoVoucherKonselor;

  private FragmentBottomSheetInfoVoucherKonselorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView informasiVoucherBottomSheet, @NonNull TextView textView12,
      @NonNull CardView toggleBottomSheetInfoVoucherKonselor) {
    this.rootView = rootView;
    this.informasiVoucherBottomSheet = informasiVoucherBottomSheet;
    this.textView12 = textView12;
    this.toggleBottomSheetInfoVoucherKonselor = toggleBottomSheetInfoVoucherKonselor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetInfoVoucherKonselorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetInfoVoucherKonselorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root for bind, while parent can still provide
    // layout parameters. Attaching is done by addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_info_voucher_konselor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetInfoVoucherKonselorBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the first view that could not be found.
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so a break leaves id naming the view just
      // searched for.
      id = R.id.informasiVoucherBottomSheet;
      TextView informasiVoucherBottomSheet = (TextView) ViewBindings.findChildViewById(rootView, R.id.informasiVoucherBottomSheet);
      if (informasiVoucherBottomSheet == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView12);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.toggleBottomSheetInfoVoucherKonselor;
      CardView toggleBottomSheetInfoVoucherKonselor = (CardView) ViewBindings.findChildViewById(rootView, R.id.toggleBottomSheetInfoVoucherKonselor);
      if (toggleBottomSheetInfoVoucherKonselor == null) {
        break missingId;
      }

      return new FragmentBottomSheetInfoVoucherKonselorBinding((ConstraintLayout) rootView,
          informasiVoucherBottomSheet, textView12, toggleBottomSheetInfoVoucherKonselor);
    }
    // The resource name replaces the bare integer id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
