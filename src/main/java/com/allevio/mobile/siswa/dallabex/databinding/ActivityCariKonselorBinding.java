/*
 * Wraps the activity_cari_konselor layout in a holder with one typed field per required view. Both
 * inflate overloads end in bind, which searches below the root for fifteen ids in alphabetical
 * field order. For each id, bind casts the result and stops at the first null by breaking out of
 * the labeled block. Then it turns the id that failed into a resource name for the exception
 * message. After the checks pass, the private constructor stores every reference, and getRoot
 * returns the same root that llMainCariKonselor holds.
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
import androidx.recyclerview.widget.RecyclerView;

import com.allevio.mobile.siswa.customviews.FilledFormEditText;
import com.allevio.mobile.siswa.dallabex.R;
import com.google.android.material.textfield.TextInputLayout;

import ru.nikartm.support.ImageBadgeView;

public final class ActivityCariKonselorBinding {
  /**
   * This is the same object as llMainCariKonselor; getRoot exposes it under its ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final FilledFormEditText etSearchForm;

  @NonNull
  public final ImageBadgeView ibvFavorite;

  @NonNull
  public final ImageBadgeView ibvNotification;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llHistoryPencarian;

  /**
   * This field is filled by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout llMainCariKonselor;

  /**
   * Despite its ll prefix, this field is a TextView, and bind casts the view with this id to
   * TextView, so the layout must use a TextView here.
   */
  @NonNull
  public final TextView llPencarianTidakDitemukan;

  @NonNull
  public final LinearLayout llSortFilter;

  @NonNull
  public final RecyclerView rvHasilKonselor;

  @NonNull
  public final RecyclerView rvHistoriPencarian;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvUrutkan;

  private ActivityCariKonselorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull FilledFormEditText etSearchForm,
      @NonNull ImageBadgeView ibvFavorite, @NonNull ImageBadgeView ibvNotification,
      @NonNull ImageView ivBack, @NonNull LinearLayout llHistoryPencarian,
      @NonNull ConstraintLayout llMainCariKonselor,
      @NonNull TextView llPencarianTidakDitemukan, @NonNull LinearLayout llSortFilter,
      @NonNull RecyclerView rvHasilKonselor, @NonNull RecyclerView rvHistoriPencarian,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView tvFilter,
      @NonNull TextView tvToolbarTitle, @NonNull TextView tvUrutkan) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.etSearchForm = etSearchForm;
    this.ibvFavorite = ibvFavorite;
    this.ibvNotification = ibvNotification;
    this.ivBack = ivBack;
    this.llHistoryPencarian = llHistoryPencarian;
    this.llMainCariKonselor = llMainCariKonselor;
    this.llPencarianTidakDitemukan = llPencarianTidakDitemukan;
    this.llSortFilter = llSortFilter;
    this.rvHasilKonselor = rvHasilKonselor;
    this.rvHistoriPencarian = rvHistoriPencarian;
    this.textInputLayout = textInputLayout;
    this.tvFilter = tvFilter;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvUrutkan = tvUrutkan;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCariKonselorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is detached, and its root has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCariKonselorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params and
    // returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_cari_konselor, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCariKonselorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.constraintLayout2;
      // The lookups run in field order. If the layout lacks this id, nothing after it is looked
      // up, and the exception names constraintLayout2.
      ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.etSearchForm;
      FilledFormEditText etSearchForm = (FilledFormEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearchForm == null) {
        break missingId;
      }

      id = R.id.ibvFavorite;
      // A view with this id that is not an ImageBadgeView fails the cast with ClassCastException
      // rather than the missing-view message.
      ImageBadgeView ibvFavorite = (ImageBadgeView) ViewBindings.findChildViewById(rootView, id);
      if (ibvFavorite == null) {
        break missingId;
      }

      id = R.id.ibvNotification;
      ImageBadgeView ibvNotification = (ImageBadgeView) ViewBindings.findChildViewById(rootView, id);
      if (ibvNotification == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llHistoryPencarian;
      LinearLayout llHistoryPencarian = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHistoryPencarian == null) {
        break missingId;
      }

      // The root cast sits between the lookups in alphabetical order. For example, a root of
      // another type passes the six lookups above and then fails here with ClassCastException.
      ConstraintLayout llMainCariKonselor = (ConstraintLayout) rootView;

      id = R.id.llPencarianTidakDitemukan;
      TextView llPencarianTidakDitemukan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (llPencarianTidakDitemukan == null) {
        break missingId;
      }

      id = R.id.llSortFilter;
      LinearLayout llSortFilter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSortFilter == null) {
        break missingId;
      }

      id = R.id.rvHasilKonselor;
      RecyclerView rvHasilKonselor = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvHasilKonselor == null) {
        break missingId;
      }

      id = R.id.rvHistoriPencarian;
      RecyclerView rvHistoriPencarian = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvHistoriPencarian == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      // Each lookup starts from rootView and reaches nested views too, so etSearchForm and
      // textInputLayout are found independently of how they are nested.
      TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvUrutkan;
      TextView tvUrutkan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUrutkan == null) {
        break missingId;
      }

      return new ActivityCariKonselorBinding((ConstraintLayout) rootView, constraintLayout2,
          etSearchForm, ibvFavorite, ibvNotification, ivBack, llHistoryPencarian,
          llMainCariKonselor, llPencarianTidakDitemukan, llSortFilter, rvHasilKonselor,
          rvHistoriPencarian, textInputLayout, tvFilter, tvToolbarTitle, tvUrutkan);
    }
    // id holds the last id assigned, which is the one that failed. For example, a missing
    // rvHasilKonselor yields "Missing required view with ID: " followed by its name of the form
    // package:id/rvHasilKonselor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
