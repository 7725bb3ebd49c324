/*
 * Wraps an inflated R.layout.activity_filter_konselor, rooted at a LinearLayout, in one object
 * with a typed final field for each of its ten children. Both inflate overloads build the view
 * tree and pass it to bind. bind resolves and casts every child by id, then either calls the
 * private constructor or throws naming the absent id. Nothing is reassigned after construction.
 */
package com.allevio.mobile.siswa.dallabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.allevio.mobile.siswa.customviews.CustomButton;
import com.allevio.mobile.siswa.dallabex.R;

public final class ActivityFilterKonselorBinding {
  /**
   * Private and reached only through getRoot; it is the exact view bind received, cast to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final EditText etHargaMaksimal;

  public final EditText etHargaMinimal;

  public final LinearLayout llKonselorSearch;

  public final RecyclerView rvJenisKelamin;

  /**
   * Filled from R.id.rv_dallabex_type, so searching the layout for the field name will not find
   * it.
   */
  public final RecyclerView rvDallabexType;

  public final RecyclerView rvLamaSesi;

  public final RecyclerView rvRating;

  public final RecyclerView rvSpesialisasi;

  public final CustomButton tvHapusFilter;

  public final CustomButton tvTerapkanFilter;

  /**
   * Arguments are matched by position only, and several share a type, so swapping two of them in
   * bind still compiles but binds the wrong view.
   */
  private ActivityFilterKonselorBinding(LinearLayout rootView,
      EditText etHargaMaksimal, EditText etHargaMinimal,
      LinearLayout llKonselorSearch, RecyclerView rvJenisKelamin,
      RecyclerView rvDallabexType, RecyclerView rvLamaSesi,
      RecyclerView rvRating, RecyclerView rvSpesialisasi,
      CustomButton tvHapusFilter, CustomButton tvTerapkanFilter) {
    this.rootView = rootView;
    this.etHargaMaksimal = etHargaMaksimal;
    this.etHargaMinimal = etHargaMinimal;
    this.llKonselorSearch = llKonselorSearch;
    this.rvJenisKelamin = rvJenisKelamin;
    this.rvDallabexType = rvDallabexType;
    this.rvLamaSesi = rvLamaSesi;
    this.rvRating = rvRating;
    this.rvSpesialisasi = rvSpesialisasi;
    this.tvHapusFilter = tvHapusFilter;
    this.tvTerapkanFilter = tvTerapkanFilter;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFilterKonselorBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so layout
    // attributes on the root element are not turned into params.
    return inflate(inflater, null, false);
  }

  public static ActivityFilterKonselorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated root, not parent, comes back and reaches bind;
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_filter_konselor, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFilterKonselorBinding bind(View rootView) {
    // Looks up each required child view in order; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.etHargaMaksimal;
      // A view at this id whose class does not match fails the cast with ClassCastException rather
      // than taking the break.
      EditText etHargaMaksimal = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etHargaMaksimal == null) {
        break missingId;
      }

      id = R.id.etHargaMinimal;
      EditText etHargaMinimal = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etHargaMinimal == null) {
        break missingId;
      }

      id = R.id.llKonselorSearch;
      LinearLayout llKonselorSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llKonselorSearch == null) {
        break missingId;
      }

      id = R.id.rvJenisKelamin;
      RecyclerView rvJenisKelamin = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvJenisKelamin == null) {
        break missingId;
      }

      id = R.id.rv_dallabex_type;
      RecyclerView rvDallabexType = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDallabexType == null) {
        break missingId;
      }

      id = R.id.rvLamaSesi;
      RecyclerView rvLamaSesi = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLamaSesi == null) {
        break missingId;
      }

      id = R.id.rvRating;
      RecyclerView rvRating = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRating == null) {
        break missingId;
      }

      id = R.id.rvSpesialisasi;
      RecyclerView rvSpesialisasi = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSpesialisasi == null) {
        break missingId;
      }

      id = R.id.tvHapusFilter;
      CustomButton tvHapusFilter = (CustomButton) ViewBindings.findChildViewById(rootView, id);
      if (tvHapusFilter == null) {
        break missingId;
      }

      id = R.id.tvTerapkanFilter;
      CustomButton tvTerapkanFilter = (CustomButton) ViewBindings.findChildViewById(rootView, id);
      if (tvTerapkanFilter == null) {
        break missingId;
      }

      // The root cast runs only after all ten children are found, so a non-LinearLayout root fails
      // here and not earlier.
      return new ActivityFilterKonselorBinding((LinearLayout) rootView, etHargaMaksimal,
          etHargaMinimal, llKonselorSearch, rvJenisKelamin, rvDallabexType, rvLamaSesi, rvRating,
          rvSpesialisasi, tvHapusFilter, tvTerapkanFilter);
    }
    // Reached only by a break, so id still holds the failed lookup; a missing rvLamaSesi gives a
    // message ending in ":id/rvLamaSesi".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
