/*
 * Holds the fifteen child views of a counselling transaction layout, plus its LinearLayout root,
 * as fields. Every inflate overload ends in the three-argument form, which always inflates
 * unattached and then hands the root to bind. bind looks the views up in field order and builds
 * the binding only if every lookup succeeds. At the first missing view it stops and throws a
 * NullPointerException that carries that view's resource name, so a layout change that drops or
 * renames an id fails here rather than later in the caller.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevio.mobile.siswa.R;

/** The views of layout_transaksi_konseling.xml, found by id. */
public final class LayoutTransaksiKonselingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFotoKonselor;

  @NonNull
  public final ImageView ivSessionType;

  @NonNull
  public final TextView tvJenisDallabex;

  @NonNull
  public final TextView tvTanggal;

  @NonNull
  public final TextView tvJam;

  @NonNull
  public final TextView tvNamaKonselor;

  @NonNull
  public final TextView tvNomorStr;

  @NonNull
  public final TextView tvSpesialisasi;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvJumlahUlasan;

  /**
   * Typed as plain View, so any widget carrying this id is accepted; the same holds for the four
   * View fields after it.
   */
  @NonNull
  public final View viewAksi;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewGradient;

  @NonNull
  public final View viewHarga;

  @NonNull
  public final View viewStatus;

  /**
   * Private, so only bind creates an instance, after all fifteen lookups have returned a view.
   */
  private LayoutTransaksiKonselingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFotoKonselor, @NonNull ImageView ivSessionType, @NonNull TextView tvJenisDallabex, @NonNull TextView tvTanggal, @NonNull TextView tvJam, @NonNull TextView tvNamaKonselor, @NonNull TextView tvNomorStr, @NonNull TextView tvSpesialisasi, @NonNull TextView tvRating, @NonNull TextView tvJumlahUlasan, @NonNull View viewAksi, @NonNull View viewDivider, @NonNull View viewGradient, @NonNull View viewHarga, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.ivFotoKonselor = ivFotoKonselor;
    this.ivSessionType = ivSessionType;
    this.tvJenisDallabex = tvJenisDallabex;
    this.tvTanggal = tvTanggal;
    this.tvJam = tvJam;
    this.tvNamaKonselor = tvNamaKonselor;
    this.tvNomorStr = tvNomorStr;
    this.tvSpesialisasi = tvSpesialisasi;
    this.tvRating = tvRating;
    this.tvJumlahUlasan = tvJumlahUlasan;
    this.viewAksi = viewAksi;
    this.viewDivider = viewDivider;
    this.viewGradient = viewGradient;
    this.viewHarga = viewHarga;
    this.viewStatus = viewStatus;
  }

  /**
   * Returns LinearLayout rather than View, so callers can use layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container.
   */
  @NonNull
  public static LayoutTransaksiKonselingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same as the three-argument form with attachToParent false: parent only supplies the root's
   * layout params and never receives the view.
   */
  @NonNull
  public static LayoutTransaksiKonselingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static LayoutTransaksiKonselingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand below keeps the return value as the layout's own
    // root, which bind needs; with true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.layout_transaksi_konseling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up under rootView one by one, in the same order as the fields.
   */
  @NonNull
  public static LayoutTransaksiKonselingBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it holds the id that failed. If every
    // view up to viewDivider is found but viewGradient is missing, the message names viewGradient
    // and the later ids are never tried.
    int id;
    missingId: {
      id = R.id.ivFotoKonselor;
      ImageView ivFotoKonselor = ViewBindings.findChildViewById(rootView, id);
      if (ivFotoKonselor == null) {
        break missingId;
      }

      id = R.id.ivSessionType;
      ImageView ivSessionType = ViewBindings.findChildViewById(rootView, id);
      if (ivSessionType == null) {
        break missingId;
      }

      id = R.id.tvJenisDallabex;
      TextView tvJenisDallabex = ViewBindings.findChildViewById(rootView, id);
      if (tvJenisDallabex == null) {
        break missingId;
      }

      id = R.id.tvTanggal;
      TextView tvTanggal = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggal == null) {
        break missingId;
      }

      id = R.id.tvJam;
      TextView tvJam = ViewBindings.findChildViewById(rootView, id);
      if (tvJam == null) {
        break missingId;
      }

      id = R.id.tvNamaKonselor;
      TextView tvNamaKonselor = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaKonselor == null) {
        break missingId;
      }

      id = R.id.tvNomorStr;
      TextView tvNomorStr = ViewBindings.findChildViewById(rootView, id);
      if (tvNomorStr == null) {
        break missingId;
      }

      id = R.id.tvSpesialisasi;
      TextView tvSpesialisasi = ViewBindings.findChildViewById(rootView, id);
      if (tvSpesialisasi == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvJumlahUlasan;
      TextView tvJumlahUlasan = ViewBindings.findChildViewById(rootView, id);
      if (tvJumlahUlasan == null) {
        break missingId;
      }

      id = R.id.viewAksi;
      View viewAksi = ViewBindings.findChildViewById(rootView, id);
      if (viewAksi == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewGradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      id = R.id.viewHarga;
      View viewHarga = ViewBindings.findChildViewById(rootView, id);
      if (viewHarga == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root must be a LinearLayout, or this
      // cast throws.
      return new LayoutTransaksiKonselingBinding((LinearLayout) rootView, ivFotoKonselor, ivSessionType, tvJenisDallabex, tvTanggal, tvJam, tvNamaKonselor, tvNomorStr, tvSpesialisasi, tvRating, tvJumlahUlasan, viewAksi, viewDivider, viewGradient, viewHarga, viewStatus);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
