/*
 * Holds typed, final references to the views of the activity_detail_sesi layout, so callers reach
 * them as fields instead of repeated id lookups. A caller either inflates the layout through one
 * of the two inflate methods or passes an existing view tree to bind, and both inflate paths end
 * in bind. bind looks up each id below the root in a fixed order and hands the results to the
 * private constructor. The object is built only when every lookup succeeds, so no field is ever
 * null; one absent view makes bind throw instead.
 */
package com.allevio.mobile.siswa.dallabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.allevio.mobile.siswa.customviews.CustomButton;
import com.allevio.mobile.siswa.dallabex.R;

/**
 * One instance wraps exactly one view tree, and its fields are final, so a new or re-inflated tree
 * needs a new binding from bind or inflate.
 */
public final class ActivityDetailSesiBinding implements ViewBinding {
  /**
   * Top view of the bound tree, returned by getRoot. bind casts the passed view to LinearLayout to
   * fill this field, so the layout's outermost element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Buttons are typed as CustomButton, so the view with this id must be that class or a subclass;
   * otherwise the cast in bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CustomButton btBatalkan;

  @NonNull
  public final CustomButton btBayar;

  @NonNull
  public final CustomButton btCariLain;

  @NonNull
  public final CustomButton btFormPreDallabex;

  @NonNull
  public final CustomButton btHubungi;

  @NonNull
  public final CustomButton btMulai;

  @NonNull
  public final CustomButton btUlasan;

  @NonNull
  public final CustomButton btnBatalkanDiReschedule;

  @NonNull
  public final CustomButton btnGantiJadwal;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final CardView cvProfile;

  /**
   * A Guideline is a positioning helper rather than a visible widget, but it is looked up and
   * required like every other field, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guideline26;

  @NonNull
  public final ImageView ivFotoKonselor;

  @NonNull
  public final ImageView ivMoreCatatan;

  /**
   * Container views are bound alongside the views inside them, so a whole group is reachable
   * through one field while each inner view still has its own field.
   */
  @NonNull
  public final LinearLayout layoutButtonReschedule;

  @NonNull
  public final LinearLayout layoutCancelReason;

  @NonNull
  public final ConstraintLayout layoutCatatanKonselor;

  @NonNull
  public final ConstraintLayout layoutStatusPerubahanJadwal;

  @NonNull
  public final LinearLayout llUlasan;

  @NonNull
  public final RatingBar rbRating;

  /**
   * Refresh container found by id inside the tree; it is not the root, which stays the outer
   * LinearLayout held in rootView.
   */
  @NonNull
  public final SwipeRefreshLayout refreshDetailSesi;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView tvAlasanDitolak;

  @NonNull
  public final TextView tvAlasanReschedule;

  @NonNull
  public final TextView tvCancelTitle;

  /**
   * Bound to the id tvCatatan; it is a different view from tvCatatan1, which bind fills from the
   * id tv_catatan.
   */
  @NonNull
  public final TextView tvCatatan;

  /**
   * Bound to the id tv_catatan, not to an id named tvCatatan1; the 1 suffix separates this field
   * from tvCatatan, so renaming either id changes which view each field receives.
   */
  @NonNull
  public final TextView tvCatatan1;

  @NonNull
  public final TextView tvIdPesanan;

  @NonNull
  public final TextView tvInformasiPembayaran;

  @NonNull
  public final TextView tvJam;

  @NonNull
  public final TextView tvJamReschedule;

  @NonNull
  public final TextView tvKategori;

  @NonNull
  public final TextView tvKomentar;

  @NonNull
  public final TextView tvMetodePembayaran;

  @NonNull
  public final TextView tvNamaKonselor;

  @NonNull
  public final TextView tvPromo;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRatingCount;

  @NonNull
  public final TextView tvSessionType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusPerubahanJadwal;

  @NonNull
  public final TextView tvStr;

  @NonNull
  public final TextView tvTanggal;

  @NonNull
  public final TextView tvTanggalReschedule;

  @NonNull
  public final TextView tvTitleCatatan;

  @NonNull
  public final TextView tvTitleMetode;

  @NonNull
  public final TextView tvTitlePromo;

  @NonNull
  public final TextView tvTitleTagihan;

  @NonNull
  public final TextView tvTitleTotal;

  @NonNull
  public final TextView tvTotalBayar;

  @NonNull
  public final TextView tvTotalTagihan;

  @NonNull
  public final TextView tvVoucher;

  @NonNull
  public final TextView tvWaktuDibuat;

  /**
   * Only bind calls this constructor, and only after each lookup has returned a non-null view,
   * which is what lets every field be declared NonNull. Arguments arrive in the order bind finds
   * them. Adding a view means changing this parameter list, the assignments below and the call in
   * bind together.
   */
  private ActivityDetailSesiBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btBatalkan, @NonNull CustomButton btBayar,
      @NonNull CustomButton btCariLain, @NonNull CustomButton btFormPreDallabex,
      @NonNull CustomButton btHubungi, @NonNull CustomButton btMulai,
      @NonNull CustomButton btUlasan, @NonNull CustomButton btnBatalkanDiReschedule,
      @NonNull CustomButton btnGantiJadwal, @NonNull ConstraintLayout constraintLayout3,
      @NonNull CardView cvProfile, @NonNull Guideline guideline26, @NonNull ImageView ivFotoKonselor,
      @NonNull ImageView ivMoreCatatan, @NonNull LinearLayout layoutButtonReschedule,
      @NonNull LinearLayout layoutCancelReason, @NonNull ConstraintLayout layoutCatatanKonselor,
      @NonNull ConstraintLayout layoutStatusPerubahanJadwal, @NonNull LinearLayout llUlasan,
      @NonNull RatingBar rbRating, @NonNull SwipeRefreshLayout refreshDetailSesi,
      @NonNull TextView textView82, @NonNull TextView textView83, @NonNull TextView textView84,
      @NonNull TextView textView85, @NonNull TextView tvAlasanDitolak,
      @NonNull TextView tvAlasanReschedule, @NonNull TextView tvCancelTitle,
      @NonNull TextView tvCatatan, @NonNull TextView tvCatatan1, @NonNull TextView tvIdPesanan,
      @NonNull TextView tvInformasiPembayaran, @NonNull TextView tvJam,
      @NonNull TextView tvJamReschedule, @NonNull TextView tvKategori,
      @NonNull TextView tvKomentar, @NonNull TextView tvMetodePembayaran,
      @NonNull TextView tvNamaKonselor, @NonNull TextView tvPromo, @NonNull TextView tvRating,
      @NonNull TextView tvRatingCount, @NonNull TextView tvSessionType, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusPerubahanJadwal, @NonNull TextView tvStr,
      @NonNull TextView tvTanggal, @NonNull TextView tvTanggalReschedule,
      @NonNull TextView tvTitleCatatan, @NonNull TextView tvTitleMetode,
      @NonNull TextView tvTitlePromo, @NonNull TextView tvTitleTagihan,
      @NonNull TextView tvTitleTotal, @NonNull TextView tvTotalBayar,
      @NonNull TextView tvTotalTagihan, @NonNull TextView tvVoucher,
      @NonNull TextView tvWaktuDibuat) {
    // Assignments only copy references; the views stay in the tree under rootView, and the binding
    // holds no state beyond these links.
    this.rootView = rootView;
    this.btBatalkan = btBatalkan;
    this.btBayar = btBayar;
    this.btCariLain = btCariLain;
    this.btFormPreDallabex = btFormPreDallabex;
    this.btHubungi = btHubungi;
    this.btMulai = btMulai;
    this.btUlasan = btUlasan;
    this.btnBatalkanDiReschedule = btnBatalkanDiReschedule;
    this.btnGantiJadwal = btnGantiJadwal;
    this.constraintLayout3 = constraintLayout3;
    this.cvProfile = cvProfile;
    this.guideline26 = guideline26;
    this.ivFotoKonselor = ivFotoKonselor;
    this.ivMoreCatatan = ivMoreCatatan;
    this.layoutButtonReschedule = layoutButtonReschedule;
    this.layoutCancelReason = layoutCancelReason;
    this.layoutCatatanKonselor = layoutCatatanKonselor;
    this.layoutStatusPerubahanJadwal = layoutStatusPerubahanJadwal;
    this.llUlasan = llUlasan;
    this.rbRating = rbRating;
    this.refreshDetailSesi = refreshDetailSesi;
    this.textView82 = textView82;
    this.textView83 = textView83;
    this.textView84 = textView84;
    this.textView85 = textView85;
    this.tvAlasanDitolak = tvAlasanDitolak;
    this.tvAlasanReschedule = tvAlasanReschedule;
    this.tvCancelTitle = tvCancelTitle;
    this.tvCatatan = tvCatatan;
    this.tvCatatan1 = tvCatatan1;
    this.tvIdPesanan = tvIdPesanan;
    this.tvInformasiPembayaran = tvInformasiPembayaran;
    this.tvJam = tvJam;
    this.tvJamReschedule = tvJamReschedule;
    this.tvKategori = tvKategori;
    this.tvKomentar = tvKomentar;
    this.tvMetodePembayaran = tvMetodePembayaran;
    this.tvNamaKonselor = tvNamaKonselor;
    this.tvPromo = tvPromo;
    this.tvRating = tvRating;
    this.tvRatingCount = tvRatingCount;
    this.tvSessionType = tvSessionType;
    this.tvStatus = tvStatus;
    this.tvStatusPerubahanJadwal = tvStatusPerubahanJadwal;
    this.tvStr = tvStr;
    this.tvTanggal = tvTanggal;
    this.tvTanggalReschedule = tvTanggalReschedule;
    this.tvTitleCatatan = tvTitleCatatan;
    this.tvTitleMetode = tvTitleMetode;
    this.tvTitlePromo = tvTitlePromo;
    this.tvTitleTagihan = tvTitleTagihan;
    this.tvTitleTotal = tvTitleTotal;
    this.tvTotalBayar = tvTotalBayar;
    this.tvTotalTagihan = tvTotalTagihan;
    this.tvVoucher = tvVoucher;
    this.tvWaktuDibuat = tvWaktuDibuat;
  }

  /**
   * Returns the LinearLayout that was passed to bind; the return type narrows the ViewBinding
   * contract's View to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params from the XML are not resolved against
   * any container and the returned tree is left detached for the caller to place.
   */
  @NonNull
  public static ActivityDetailSesiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the three-argument path never reaches addView from this entry
    // point.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, then binds it. parent is used for sizing the root's layout params and,
   * only when attachToParent is true, as the container the root is added to.
   */
  @NonNull
  public static ActivityDetailSesiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so the inflater returns the layout's own root rather than
    // the parent; bind needs that root because it casts it to LinearLayout and searches below it.
    // With a non-null parent the root still gets layout params generated by that parent.
    View root = inflater.inflate(R.layout.activity_detail_sesi, parent, false);
    // Adding the view by hand after inflation keeps root pointing at the inflated view. addView
    // with one argument places it as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a lookup fails the exception is thrown while the root
    // is already inside the parent.
    return bind(root);
  }

  /**
   * Looks up each required id below rootView and builds the binding only if all are found. It also
   * works on a tree inflated elsewhere, as long as that tree has the same ids and view classes.
   * Each field costs one tree search, run once here rather than on every access.
   */
  @NonNull
  public static ActivityDetailSesiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; a missing view breaks out to the error below.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // shared error code, with id still holding the id that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view, so the exception names
      // only that first missing id; if btBatalkan and tvVoucher were both absent, the message
      // would cite btBatalkan alone.
      id = R.id.btBatalkan;
      // findChildViewById returns null when no view below rootView has the id. The cast runs
      // before the null check, and a null reference casts without error, so the check below still
      // catches a missing view.
      CustomButton btBatalkan = (CustomButton) ViewBindings.findChildViewById(rootView, R.id.btBatalkan);
      if (btBatalkan == null) {
        break missingId;
      }

      id = R.id.btBayar;
      CustomButton btBayar = (CustomButton) ViewBindings.findChildViewById(rootView, R.id.btBayar);
      if (btBayar == null) {
        break missingId;
      }

      id = R.id.btCariLain;
      CustomButton btCariLain = (CustomButton) ViewBindings.findChildViewById(rootView, R.id.btCariLain);
      if (btCariLain == null) {
        break missingId;
      }

      id = R.id.btFormPreDallabex;
      CustomButton btFormPreDallabex = (CustomButton) ViewBindings.findChildViewById(rootView, R.id.btFormPreDallabex);
      if (btFormPreDallabex == null) {
        break missingId;
      }

      id = R.id.btHubungi;
      CustomButton btHubungi = (CustomButton) ViewBindings.findChildViewById(rootView, R.id.btHubungi);
      if (btHubungi == null) {
        break missingId;
      }

      id = R.id.btMulai;
      CustomButton btMulai = (CustomButton) ViewBindings.findChildViewById(rootView, R.id.btMulai);
      if (btMulai == null) {
        break missingId;
      }

      id = R.id.btUlasan;
      CustomButton btUlasan = (CustomButton) ViewBindings.findChildViewById(rootView, R.id.btUlasan);
      if (btUlasan == null) {
        break missingId;
      }

      // Ids and field names match here, but the lookup always uses the resource id, so the field
      // name can change without affecting which view is found.
      id = R.id.btnBatalkanDiReschedule;
      CustomButton btnBatalkanDiReschedule = (CustomButton) ViewBindings.findChildViewById(rootView, R.id.btnBatalkanDiReschedule);
      if (btnBatalkanDiReschedule == null) {
        break missingId;
      }

      id = R.id.btnGantiJadwal;
      CustomButton btnGantiJadwal = (CustomButton) ViewBindings.findChildViewById(rootView, R.id.btnGantiJadwal);
      if (btnGantiJadwal == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout3);
      if (constraintLayout3 == null) {
        break missingId;
      }

      // Here the resource id is cv_profile while the field is cvProfile; ids written with
      // underscores map to camel-case fields, as with iv_more_catatan, tv_cancel_title, tv_promo
      // and the tv_title ids below.
      id = R.id.cv_profile;
      CardView cvProfile = (CardView) ViewBindings.findChildViewById(rootView, R.id.cv_profile);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.guideline26;
      Guideline guideline26 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline26);
      if (guideline26 == null) {
        break missingId;
      }

      id = R.id.ivFotoKonselor;
      ImageView ivFotoKonselor = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivFotoKonselor);
      if (ivFotoKonselor == null) {
        break missingId;
      }

      id = R.id.iv_more_catatan;
      ImageView ivMoreCatatan = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_more_catatan);
      if (ivMoreCatatan == null) {
        break missingId;
      }

      id = R.id.layoutButtonReschedule;
      LinearLayout layoutButtonReschedule = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutButtonReschedule);
      if (layoutButtonReschedule == null) {
        break missingId;
      }

      id = R.id.layoutCancelReason;
      LinearLayout layoutCancelReason = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutCancelReason);
      if (layoutCancelReason == null) {
        break missingId;
      }

      id = R.id.layoutCatatanKonselor;
      ConstraintLayout layoutCatatanKonselor = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layoutCatatanKonselor);
      if (layoutCatatanKonselor == null) {
        break missingId;
      }

      id = R.id.layoutStatusPerubahanJadwal;
      ConstraintLayout layoutStatusPerubahanJadwal = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layoutStatusPerubahanJadwal);
      if (layoutStatusPerubahanJadwal == null) {
        break missingId;
      }

      id = R.id.llUlasan;
      LinearLayout llUlasan = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llUlasan);
      if (llUlasan == null) {
        break missingId;
      }

      // rbRating must be a RatingBar; tvRating, looked up later, is a TextView with its own id, so
      // the two are separate views.
      id = R.id.rbRating;
      RatingBar rbRating = (RatingBar) ViewBindings.findChildViewById(rootView, R.id.rbRating);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.refreshDetailSesi;
      SwipeRefreshLayout refreshDetailSesi = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refreshDetailSesi);
      if (refreshDetailSesi == null) {
        break missingId;
      }

      // textView82 through textView85 are bound by their ids as they stand and, like every other
      // lookup here, none of them is optional.
      id = R.id.textView82;
      TextView textView82 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView82);
      if (textView82 == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView83);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.textView84;
      TextView textView84 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView84);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.textView85;
      TextView textView85 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView85);
      if (textView85 == null) {
        break missingId;
      }

      id = R.id.tvAlasanDitolak;
      TextView tvAlasanDitolak = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAlasanDitolak);
      if (tvAlasanDitolak == null) {
        break missingId;
      }

      id = R.id.tvAlasanReschedule;
      TextView tvAlasanReschedule = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAlasanReschedule);
      if (tvAlasanReschedule == null) {
        break missingId;
      }

      id = R.id.tv_cancel_title;
      TextView tvCancelTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cancel_title);
      if (tvCancelTitle == null) {
        break missingId;
      }

      id = R.id.tvCatatan;
      TextView tvCatatan = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCatatan);
      if (tvCatatan == null) {
        break missingId;
      }

      // tv_catatan is a different id from the tvCatatan looked up just before; both must exist,
      // and the view found here becomes tvCatatan1.
      id = R.id.tv_catatan;
      TextView tvCatatan1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_catatan);
      if (tvCatatan1 == null) {
        break missingId;
      }

      id = R.id.tvIdPesanan;
      TextView tvIdPesanan = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvIdPesanan);
      if (tvIdPesanan == null) {
        break missingId;
      }

      id = R.id.tvInformasiPembayaran;
      TextView tvInformasiPembayaran = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvInformasiPembayaran);
      if (tvInformasiPembayaran == null) {
        break missingId;
      }

      id = R.id.tvJam;
      TextView tvJam = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvJam);
      if (tvJam == null) {
        break missingId;
      }

      id = R.id.tvJamReschedule;
      TextView tvJamReschedule = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvJamReschedule);
      if (tvJamReschedule == null) {
        break missingId;
      }

      id = R.id.tvKategori;
      TextView tvKategori = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvKategori);
      if (tvKategori == null) {
        break missingId;
      }

      id = R.id.tvKomentar;
      TextView tvKomentar = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvKomentar);
      if (tvKomentar == null) {
        break missingId;
      }

      id = R.id.tvMetodePembayaran;
      TextView tvMetodePembayaran = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMetodePembayaran);
      if (tvMetodePembayaran == null) {
        break missingId;
      }

      id = R.id.tvNamaKonselor;
      TextView tvNamaKonselor = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNamaKonselor);
      if (tvNamaKonselor == null) {
        break missingId;
      }

      id = R.id.tv_promo;
      TextView tvPromo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_promo);
      if (tvPromo == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRating);
      if (tvRating == null) {
        break missingId;
      }

      // From tv_rating_count onward several ids use underscores, but the rule is unchanged: the
      // cast type must match the view class in the layout and the view must be present.
      id = R.id.tv_rating_count;
      TextView tvRatingCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_rating_count);
      if (tvRatingCount == null) {
        break missingId;
      }

      id = R.id.tv_session_type;
      TextView tvSessionType = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_session_type);
      if (tvSessionType == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvStatus);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusPerubahanJadwal;
      TextView tvStatusPerubahanJadwal = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvStatusPerubahanJadwal);
      if (tvStatusPerubahanJadwal == null) {
        break missingId;
      }

      id = R.id.tv_str;
      TextView tvStr = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_str);
      if (tvStr == null) {
        break missingId;
      }

      id = R.id.tvTanggal;
      TextView tvTanggal = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTanggal);
      if (tvTanggal == null) {
        break missingId;
      }

      id = R.id.tvTanggalReschedule;
      TextView tvTanggalReschedule = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTanggalReschedule);
      if (tvTanggalReschedule == null) {
        break missingId;
      }

      id = R.id.tv_title_catatan;
      TextView tvTitleCatatan = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title_catatan);
      if (tvTitleCatatan == null) {
        break missingId;
      }

      id = R.id.tv_title_metode;
      TextView tvTitleMetode = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title_metode);
      if (tvTitleMetode == null) {
        break missingId;
      }

      id = R.id.tv_title_promo;
      TextView tvTitlePromo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title_promo);
      if (tvTitlePromo == null) {
        break missingId;
      }

      id = R.id.tv_title_tagihan;
      TextView tvTitleTagihan = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title_tagihan);
      if (tvTitleTagihan == null) {
        break missingId;
      }

      id = R.id.tv_title_total;
      TextView tvTitleTotal = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title_total);
      if (tvTitleTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalBayar;
      TextView tvTotalBayar = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTotalBayar);
      if (tvTotalBayar == null) {
        break missingId;
      }

      id = R.id.tvTotalTagihan;
      TextView tvTotalTagihan = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTotalTagihan);
      if (tvTotalTagihan == null) {
        break missingId;
      }

      id = R.id.tvVoucher;
      TextView tvVoucher = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvVoucher);
      if (tvVoucher == null) {
        break missingId;
      }

      // Last lookup. Once it passes, every local is non-null, which the constructor call below
      // relies on.
      id = R.id.tvWaktuDibuat;
      TextView tvWaktuDibuat = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvWaktuDibuat);
      if (tvWaktuDibuat == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast still requires the passed root to
      // be a LinearLayout; otherwise a ClassCastException is thrown even though all child views
      // were found.
      return new ActivityDetailSesiBinding((LinearLayout) rootView, btBatalkan, btBayar, btCariLain,
          btFormPreDallabex, btHubungi, btMulai, btUlasan, btnBatalkanDiReschedule, btnGantiJadwal,
          constraintLayout3, cvProfile, guideline26, ivFotoKonselor, ivMoreCatatan,
          layoutButtonReschedule, layoutCancelReason, layoutCatatanKonselor,
          layoutStatusPerubahanJadwal, llUlasan, rbRating, refreshDetailSesi, textView82, textView83,
          textView84, textView85, tvAlasanDitolak, tvAlasanReschedule, tvCancelTitle, tvCatatan,
          tvCatatan1, tvIdPesanan, tvInformasiPembayaran, tvJam, tvJamReschedule, tvKategori,
          tvKomentar, tvMetodePembayaran, tvNamaKonselor, tvPromo, tvRating, tvRatingCount,
          tvSessionType, tvStatus, tvStatusPerubahanJadwal, tvStr, tvTanggal, tvTanggalReschedule,
          tvTitleCatatan, tvTitleMetode, tvTitlePromo, tvTitleTagihan, tvTitleTotal, tvTotalBayar,
          tvTotalTagihan, tvVoucher, tvWaktuDibuat);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so a missing
    // btBayar gives a message ending in id/btBayar rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding; no
    // binding object exists yet at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
