/*
 * Binds the activity_konfirmasi_pesan_dallabex layout, whose root is a ConstraintLayout, to one
 * object that exposes thirty-seven required child views as final public fields. Both inflate
 * methods inflate the layout and hand its root to bind, and bind can also be called on a tree that
 * already exists. bind looks up the ids in the same order as the fields, stops at the first one
 * that is absent and throws with its resource name. An instance therefore exists only when every
 * view was found. The fields are set once in the constructor, and the binding holds no other
 * state.
 */
package com.allevio.mobile.siswa.dallabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevio.mobile.siswa.customviews.CustomButton;
import com.allevio.mobile.siswa.dallabex.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is checked in bind before construction, so code using an instance never needs a null
 * check on any of them.
 */
public final class ActivityKonfirmasiPesanDallabexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as CustomButton, so the view under this id must be that class or a subclass; a plain
   * Button would fail at the lookup's implicit cast.
   */
  @NonNull
  public final CustomButton btGantiJadwal;

  @NonNull
  public final CustomButton btKonfirmasi;

  /**
   * One of four AppCompatCheckBox fields. Each one is looked up and checked separately, so if any
   * single one is missing, the whole binding fails.
   */
  @NonNull
  public final AppCompatCheckBox cbQuanoLor;

  @NonNull
  public final AppCompatCheckBox cbKemampuan;

  @NonNull
  public final AppCompatCheckBox cbKepribadian;

  @NonNull
  public final AppCompatCheckBox cbSolderen;

  /**
   * bind checks only that a view with this id exists and has the right class, not whether it is
   * visible, so a view hidden in the layout still satisfies the lookup.
   */
  @NonNull
  public final TextView errorHakAksesHasilTest;

  @NonNull
  public final ImageView ivDeleteVoucher;

  /**
   * Typed as CircleImageView, unlike the other image fields, which accept any ImageView; the view
   * under this id must be that class.
   */
  @NonNull
  public final CircleImageView ivFotoKonselor;

  @NonNull
  public final ImageView ivPaymentLogo;

  @NonNull
  public final ImageView ivPromoInfo;

  @NonNull
  public final ImageView ivSessionType;

  @NonNull
  public final LinearLayout layoutAddPromo;

  @NonNull
  public final LinearLayout layoutPaymentMethod;

  @NonNull
  public final LinearLayout layoutPilihMetode;

  /**
   * A ConstraintLayout like the root, but found by its own id below the root, so it is a different
   * view from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutPromoSelected;

  @NonNull
  public final TextView masukkanKodePromo;

  /**
   * A ScrollView found by id below the root; it is not the root, which bind casts separately.
   */
  @NonNull
  public final ScrollView svKonfirmasiPesanDallabex;

  @NonNull
  public final TextView tvCatatan;

  @NonNull
  public final TextView tvInformasiPembayaran;

  @NonNull
  public final TextView tvJam;

  @NonNull
  public final TextView tvKategori;

  @NonNull
  public final TextView tvDallabexType;

  @NonNull
  public final TextView tvMetodeTitle;

  @NonNull
  public final TextView tvNamaKonselor;

  @NonNull
  public final TextView tvPaymentName;

  @NonNull
  public final TextView tvPromo;

  @NonNull
  public final TextView tvPromoDescription;

  @NonNull
  public final TextView tvPromoName;

  @NonNull
  public final TextView tvSessionType;

  @NonNull
  public final TextView tvTanggal;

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

  /**
   * Takes the root and all thirty-seven views in field order; only bind calls it, after every
   * lookup has returned non-null.
   */
  private ActivityKonfirmasiPesanDallabexBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btGantiJadwal, @NonNull CustomButton btKonfirmasi,
      @NonNull AppCompatCheckBox cbQuanoLor, @NonNull AppCompatCheckBox cbKemampuan,
      @NonNull AppCompatCheckBox cbKepribadian, @NonNull AppCompatCheckBox cbSolderen,
      @NonNull TextView errorHakAksesHasilTest, @NonNull ImageView ivDeleteVoucher,
      @NonNull CircleImageView ivFotoKonselor, @NonNull ImageView ivPaymentLogo,
      @NonNull ImageView ivPromoInfo, @NonNull ImageView ivSessionType,
      @NonNull LinearLayout layoutAddPromo, @NonNull LinearLayout layoutPaymentMethod,
      @NonNull LinearLayout layoutPilihMetode, @NonNull ConstraintLayout layoutPromoSelected,
      @NonNull TextView masukkanKodePromo, @NonNull ScrollView svKonfirmasiPesanDallabex,
      @NonNull TextView tvCatatan, @NonNull TextView tvInformasiPembayaran, @NonNull TextView tvJam,
      @NonNull TextView tvKategori, @NonNull TextView tvDallabexType,
      @NonNull TextView tvMetodeTitle, @NonNull TextView tvNamaKonselor,
      @NonNull TextView tvPaymentName, @NonNull TextView tvPromo,
      @NonNull TextView tvPromoDescription, @NonNull TextView tvPromoName,
      @NonNull TextView tvSessionType, @NonNull TextView tvTanggal, @NonNull TextView tvTitlePromo,
      @NonNull TextView tvTitleTagihan, @NonNull TextView tvTitleTotal,
      @NonNull TextView tvTotalBayar, @NonNull TextView tvTotalTagihan, @NonNull TextView tvVoucher) {
    this.rootView = rootView;
    this.btGantiJadwal = btGantiJadwal;
    this.btKonfirmasi = btKonfirmasi;
    this.cbQuanoLor = cbQuanoLor;
    this.cbKemampuan = cbKemampuan;
    this.cbKepribadian = cbKepribadian;
    this.cbSolderen = cbSolderen;
    this.errorHakAksesHasilTest = errorHakAksesHasilTest;
    this.ivDeleteVoucher = ivDeleteVoucher;
    this.ivFotoKonselor = ivFotoKonselor;
    this.ivPaymentLogo = ivPaymentLogo;
    this.ivPromoInfo = ivPromoInfo;
    this.ivSessionType = ivSessionType;
    this.layoutAddPromo = layoutAddPromo;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.layoutPilihMetode = layoutPilihMetode;
    this.layoutPromoSelected = layoutPromoSelected;
    this.masukkanKodePromo = masukkanKodePromo;
    this.svKonfirmasiPesanDallabex = svKonfirmasiPesanDallabex;
    this.tvCatatan = tvCatatan;
    this.tvInformasiPembayaran = tvInformasiPembayaran;
    this.tvJam = tvJam;
    this.tvKategori = tvKategori;
    this.tvDallabexType = tvDallabexType;
    this.tvMetodeTitle = tvMetodeTitle;
    this.tvNamaKonselor = tvNamaKonselor;
    this.tvPaymentName = tvPaymentName;
    this.tvPromo = tvPromo;
    this.tvPromoDescription = tvPromoDescription;
    this.tvPromoName = tvPromoName;
    this.tvSessionType = tvSessionType;
    this.tvTanggal = tvTanggal;
    this.tvTitlePromo = tvTitlePromo;
    this.tvTitleTagihan = tvTitleTagihan;
    this.tvTitleTotal = tvTitleTotal;
    this.tvTotalBayar = tvTotalBayar;
    this.tvTotalTagihan = tvTotalTagihan;
    this.tvVoucher = tvVoucher;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and is not attached.
   */
  @NonNull
  public static ActivityKonfirmasiPesanDallabexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKonfirmasiPesanDallabexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters for the root; false keeps
    // the inflater from adding the root itself.
    View root = inflater.inflate(R.layout.activity_konfirmasi_pesan_dallabex, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityKonfirmasiPesanDallabexBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // Every step assigns id before searching, so breaking out of this labeled block leaves id
    // holding the id of the view that was not found.
    missingId: {
      id = R.id.btGantiJadwal;
      // The result type is inferred from the variable, so a view under this id of a different
      // class throws ClassCastException here instead of breaking to the missing-view message.
      CustomButton btGantiJadwal = ViewBindings.findChildViewById(rootView, id);
      if (btGantiJadwal == null) {
        break missingId;
      }

      id = R.id.btKonfirmasi;
      CustomButton btKonfirmasi = ViewBindings.findChildViewById(rootView, id);
      if (btKonfirmasi == null) {
        break missingId;
      }

      id = R.id.cbQuanoLor;
      AppCompatCheckBox cbQuanoLor = ViewBindings.findChildViewById(rootView, id);
      if (cbQuanoLor == null) {
        break missingId;
      }

      id = R.id.cbKemampuan;
      AppCompatCheckBox cbKemampuan = ViewBindings.findChildViewById(rootView, id);
      if (cbKemampuan == null) {
        break missingId;
      }

      id = R.id.cbKepribadian;
      AppCompatCheckBox cbKepribadian = ViewBindings.findChildViewById(rootView, id);
      if (cbKepribadian == null) {
        break missingId;
      }

      id = R.id.cbSolderen;
      AppCompatCheckBox cbSolderen = ViewBindings.findChildViewById(rootView, id);
      if (cbSolderen == null) {
        break missingId;
      }

      id = R.id.errorHakAksesHasilTest;
      TextView errorHakAksesHasilTest = ViewBindings.findChildViewById(rootView, id);
      if (errorHakAksesHasilTest == null) {
        break missingId;
      }

      id = R.id.iv_delete_voucher;
      ImageView ivDeleteVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteVoucher == null) {
        break missingId;
      }

      id = R.id.ivFotoKonselor;
      CircleImageView ivFotoKonselor = ViewBindings.findChildViewById(rootView, id);
      if (ivFotoKonselor == null) {
        break missingId;
      }

      id = R.id.iv_payment_logo;
      ImageView ivPaymentLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentLogo == null) {
        break missingId;
      }

      id = R.id.iv_promo_info;
      ImageView ivPromoInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoInfo == null) {
        break missingId;
      }

      id = R.id.iv_session_type;
      ImageView ivSessionType = ViewBindings.findChildViewById(rootView, id);
      if (ivSessionType == null) {
        break missingId;
      }

      // The three containers in this stretch are required like every other view, so a layout that
      // leaves out any one of them cannot be bound.
      id = R.id.layout_add_promo;
      LinearLayout layoutAddPromo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddPromo == null) {
        break missingId;
      }

      id = R.id.layout_payment_method;
      LinearLayout layoutPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentMethod == null) {
        break missingId;
      }

      id = R.id.layout_pilih_metode;
      LinearLayout layoutPilihMetode = ViewBindings.findChildViewById(rootView, id);
      if (layoutPilihMetode == null) {
        break missingId;
      }

      id = R.id.layout_promo_selected;
      ConstraintLayout layoutPromoSelected = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromoSelected == null) {
        break missingId;
      }

      id = R.id.masukkanKodePromo;
      TextView masukkanKodePromo = ViewBindings.findChildViewById(rootView, id);
      if (masukkanKodePromo == null) {
        break missingId;
      }

      // Looked up by id like any other child; being a scroll container gives it no special
      // handling in bind.
      id = R.id.sv_konfirmasi_pesan_dallabex;
      ScrollView svKonfirmasiPesanDallabex = ViewBindings.findChildViewById(rootView, id);
      if (svKonfirmasiPesanDallabex == null) {
        break missingId;
      }

      id = R.id.tvCatatan;
      TextView tvCatatan = ViewBindings.findChildViewById(rootView, id);
      if (tvCatatan == null) {
        break missingId;
      }

      id = R.id.tvInformasiPembayaran;
      TextView tvInformasiPembayaran = ViewBindings.findChildViewById(rootView, id);
      if (tvInformasiPembayaran == null) {
        break missingId;
      }

      id = R.id.tvJam;
      TextView tvJam = ViewBindings.findChildViewById(rootView, id);
      if (tvJam == null) {
        break missingId;
      }

      id = R.id.tvKategori;
      TextView tvKategori = ViewBindings.findChildViewById(rootView, id);
      if (tvKategori == null) {
        break missingId;
      }

      id = R.id.tv_dallabex_type;
      TextView tvDallabexType = ViewBindings.findChildViewById(rootView, id);
      if (tvDallabexType == null) {
        break missingId;
      }

      id = R.id.tv_metode_title;
      TextView tvMetodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMetodeTitle == null) {
        break missingId;
      }

      id = R.id.tvNamaKonselor;
      TextView tvNamaKonselor = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaKonselor == null) {
        break missingId;
      }

      id = R.id.tv_payment_name;
      TextView tvPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentName == null) {
        break missingId;
      }

      id = R.id.tv_promo;
      TextView tvPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvPromo == null) {
        break missingId;
      }

      id = R.id.tv_promo_description;
      TextView tvPromoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoDescription == null) {
        break missingId;
      }

      id = R.id.tv_promo_name;
      TextView tvPromoName = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoName == null) {
        break missingId;
      }

      id = R.id.tv_session_type;
      TextView tvSessionType = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionType == null) {
        break missingId;
      }

      id = R.id.tvTanggal;
      TextView tvTanggal = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggal == null) {
        break missingId;
      }

      id = R.id.tv_title_promo;
      TextView tvTitlePromo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePromo == null) {
        break missingId;
      }

      id = R.id.tv_title_tagihan;
      TextView tvTitleTagihan = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTagihan == null) {
        break missingId;
      }

      id = R.id.tv_title_total;
      TextView tvTitleTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalBayar;
      TextView tvTotalBayar = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBayar == null) {
        break missingId;
      }

      id = R.id.tvTotalTagihan;
      TextView tvTotalTagihan = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTagihan == null) {
        break missingId;
      }

      // The last of the thirty-seven lookups; passing it means every view was found.
      id = R.id.tvVoucher;
      TextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, so a root of another class throws
      // ClassCastException here even though every child was found.
      return new ActivityKonfirmasiPesanDallabexBinding((ConstraintLayout) rootView, btGantiJadwal,
          btKonfirmasi, cbQuanoLor, cbKemampuan, cbKepribadian, cbSolderen,
          errorHakAksesHasilTest, ivDeleteVoucher, ivFotoKonselor, ivPaymentLogo, ivPromoInfo,
          ivSessionType, layoutAddPromo, layoutPaymentMethod, layoutPilihMetode,
          layoutPromoSelected, masukkanKodePromo, svKonfirmasiPesanDallabex, tvCatatan,
          tvInformasiPembayaran, tvJam, tvKategori, tvDallabexType, tvMetodeTitle, tvNamaKonselor,
          tvPaymentName, tvPromo, tvPromoDescription, tvPromoName, tvSessionType, tvTanggal,
          tvTitlePromo, tvTitleTagihan, tvTitleTotal, tvTotalBayar, tvTotalTagihan, tvVoucher);
    }
    // getResourceName converts the numeric id held in id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying that name, which means bind never
    // returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
