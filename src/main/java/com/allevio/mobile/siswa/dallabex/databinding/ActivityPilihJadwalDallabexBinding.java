/*
 * Binds the views of the activity_pilih_jadwal_dallabex layout to typed fields so the screen's
 * code can reach each view directly. inflate builds the view tree from the layout resource and
 * hands its root to bind. bind looks up each required child by ID in a fixed order and calls the
 * private constructor only after every lookup has succeeded; the constructor then stores all of
 * them. A caller that already holds an inflated root can skip inflate and pass that root straight
 * to bind. getRoot returns the top RelativeLayout.
 */
package com.allevio.mobile.siswa.dallabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allevio.mobile.siswa.customviews.CustomButton;
import com.allevio.mobile.siswa.customviews.FilledFormEditText;
import com.allevio.mobile.siswa.dallabex.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds direct references to the views of activity_pilih_jadwal_dallabex so callers skip repeated
 * lookups. Each field is set once in the constructor and is never null, because bind throws rather
 * than build a partial instance.
 */
public final class ActivityPilihJadwalDallabexBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is typed RelativeLayout because bind casts the
   * passed root to that type, and a root of any other type makes bind throw ClassCastException
   * after every child lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backJadwalDallabex;

  @NonNull
  public final CustomButton btSelanjutnya;

  @NonNull
  public final FilledFormEditText etCatatan;

  @NonNull
  public final FilledFormEditText etTanggal;

  @NonNull
  public final ImageView ivArrowDownJamMulai;

  @NonNull
  public final ImageView ivJamMulai;

  @NonNull
  public final ImageView ivJamSelesai;

  /**
   * Each of the two time sections is reached through a ConstraintLayout container, a LinearLayout,
   * a ShimmerFrameLayout and a TextView. The binding only holds these views and never sets their
   * visibility or text itself.
   */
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
  public final ScrollView layoutScroll;

  @NonNull
  public final LinearLayout layoutToolbar;

  /**
   * Bound without an adapter or layout manager, so the list shows no items until the caller sets
   * both.
   */
  @NonNull
  public final RecyclerView rvDallabexType;

  /**
   * Bound without an adapter, so the spinner has no entries until the caller attaches one.
   */
  @NonNull
  public final Spinner spKategori;

  @NonNull
  public final TextView totalPilihJadwalDallabex;

  @NonNull
  public final TextView tvJamMulaiBelumDipilih;

  @NonNull
  public final TextView tvJamSelesaiBelumDipilih;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvWaktuMulaiDallabex;

  @NonNull
  public final TextView tvWaktuSelesaiDallabex;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores the references with no further checks.
   */
  private ActivityPilihJadwalDallabexBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backJadwalDallabex, @NonNull CustomButton btSelanjutnya,
      @NonNull FilledFormEditText etCatatan, @NonNull FilledFormEditText etTanggal,
      @NonNull ImageView ivArrowDownJamMulai, @NonNull ImageView ivJamMulai,
      @NonNull ImageView ivJamSelesai, @NonNull ConstraintLayout layoutJamMulai,
      @NonNull LinearLayout layoutJamMulaiDipilih,
      @NonNull ShimmerFrameLayout layoutJamMulaiLoading,
      @NonNull ConstraintLayout layoutJamSelesai, @NonNull LinearLayout layoutJamSelesaiDipilih,
      @NonNull ShimmerFrameLayout layoutJamSelesaiLoading, @NonNull ScrollView layoutScroll,
      @NonNull LinearLayout layoutToolbar, @NonNull RecyclerView rvDallabexType,
      @NonNull Spinner spKategori, @NonNull TextView totalPilihJadwalDallabex,
      @NonNull TextView tvJamMulaiBelumDipilih, @NonNull TextView tvJamSelesaiBelumDipilih,
      @NonNull TextView tvTotalTitle, @NonNull TextView tvWaktuMulaiDallabex,
      @NonNull TextView tvWaktuSelesaiDallabex) {
    this.rootView = rootView;
    this.backJadwalDallabex = backJadwalDallabex;
    this.btSelanjutnya = btSelanjutnya;
    this.etCatatan = etCatatan;
    this.etTanggal = etTanggal;
    this.ivArrowDownJamMulai = ivArrowDownJamMulai;
    this.ivJamMulai = ivJamMulai;
    this.ivJamSelesai = ivJamSelesai;
    this.layoutJamMulai = layoutJamMulai;
    this.layoutJamMulaiDipilih = layoutJamMulaiDipilih;
    this.layoutJamMulaiLoading = layoutJamMulaiLoading;
    this.layoutJamSelesai = layoutJamSelesai;
    this.layoutJamSelesaiDipilih = layoutJamSelesaiDipilih;
    this.layoutJamSelesaiLoading = layoutJamSelesaiLoading;
    this.layoutScroll = layoutScroll;
    this.layoutToolbar = layoutToolbar;
    this.rvDallabexType = rvDallabexType;
    this.spKategori = spKategori;
    this.totalPilihJadwalDallabex = totalPilihJadwalDallabex;
    this.tvJamMulaiBelumDipilih = tvJamMulaiBelumDipilih;
    this.tvJamSelesaiBelumDipilih = tvJamSelesaiBelumDipilih;
    this.tvTotalTitle = tvTotalTitle;
    this.tvWaktuMulaiDallabex = tvWaktuMulaiDallabex;
    this.tvWaktuSelesaiDallabex = tvWaktuSelesaiDallabex;
  }

  /**
   * Returns the same root view that was passed to bind, already narrowed to RelativeLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root's XML layout parameters are not
   * resolved against any container and the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityPilihJadwalDallabexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPilihJadwalDallabexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is the view bind must search. A non-null parent still supplies the
    // LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_pilih_jadwal_dallabex, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPilihJadwalDallabexBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break it still names the view that
    // was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and a successful run always
    // leaves the block through the return at its end.
    missingId: {
      id = R.id.backJadwalDallabex;
      // findChildViewById searches the descendants of rootView for this ID, and a null result
      // means the inflated layout lacks the view. If a view with this ID exists but has a
      // different type, the cast throws ClassCastException instead of the NullPointerException
      // below.
      ImageView backJadwalDallabex = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backJadwalDallabex == null) {
        break missingId;
      }

      // CustomButton and FilledFormEditText come from the app's customviews package, and these
      // casts require the layout to declare those classes or subclasses of them.
      id = R.id.btSelanjutnya;
      CustomButton btSelanjutnya = (CustomButton) ViewBindings.findChildViewById(rootView, id);
      if (btSelanjutnya == null) {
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
      // ShimmerFrameLayout comes from the Facebook shimmer library; the binding stores it but
      // never starts or stops its animation.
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

      // Resource IDs written with underscores, such as layout_scroll, appear here as camel-case
      // fields. The lookup goes by the R.id name, so that name is what must match the XML, not the
      // field name.
      id = R.id.layout_scroll;
      ScrollView layoutScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.rv_dallabex_type;
      RecyclerView rvDallabexType = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDallabexType == null) {
        break missingId;
      }

      id = R.id.spKategori;
      Spinner spKategori = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spKategori == null) {
        break missingId;
      }

      id = R.id.totalPilihJadwalDallabex;
      TextView totalPilihJadwalDallabex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPilihJadwalDallabex == null) {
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

      id = R.id.tv_total_title;
      TextView tvTotalTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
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

      // Reached only when all 23 lookups returned non-null views. Until this cast, nothing has
      // checked that rootView is a RelativeLayout.
      return new ActivityPilihJadwalDallabexBinding((RelativeLayout) rootView, backJadwalDallabex,
          btSelanjutnya, etCatatan, etTanggal, ivArrowDownJamMulai, ivJamMulai, ivJamSelesai,
          layoutJamMulai, layoutJamMulaiDipilih, layoutJamMulaiLoading, layoutJamSelesai,
          layoutJamSelesaiDipilih, layoutJamSelesaiLoading, layoutScroll, layoutToolbar,
          rvDallabexType, spKategori, totalPilihJadwalDallabex, tvJamMulaiBelumDipilih,
          tvJamSelesaiBelumDipilih, tvTotalTitle, tvWaktuMulaiDallabex, tvWaktuSelesaiDallabex);
    }
    // Converts the int ID of the first missing view into its resource name, a string of the form
    // package:id/etTanggal, so the message names the view. Lookups stop at the first miss, so any
    // later missing views are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller ever receives a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
