/*
 * Inflates fragment_payment_confirmation and looks up the order summary's views once, in the
 * private constructor, storing them in public final fields. inflate is the only way to build the
 * binding. It passes attach straight to the inflater, so when attach is true the view handed to
 * the constructor is the parent, not the layout's root, and each lookup searches the parent's
 * whole tree. No lookup is checked, so an id that cannot be found leaves its field null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.allevio.mobile.siswa.R;

/** Binding of fragment_payment_confirmation: a campus registration's order summary and its pay button. */
public final class FragmentPaymentConfirmationBinding {
  private final View root;
  public final ScrollView svInfoKonfirmasiPembayaranZenteTec;
  public final ImageView ivLogoKampusInfoPendaftaran;
  public final View layoutVoucherInfoPendaftar;
  public final ImageView ivCloseVoucherInfoZenteTec;
  public final TextView tvNamaKampusInfoPendaftaran;
  public final TextView tvLokasiKampusInfoPendaftaran;
  public final TextView tvTitleKodeVoucherInfoZenteTec;
  public final TextView tvMasukkanKodeVoucherInfoZenteTec;
  public final TextView tvNamaVoucherInfoZenteTec;
  public final TextView tvTitlePotonganHargaInfoZenteTec;
  public final TextView tvPotonganHargaInfoZenteTec;
  public final TextView tvHargaInfoZenteTec;
  public final TextView tvBiayaAdminInfoZenteTec;
  public final TextView tvBiayaLayananInfoZenteTec;
  public final TextView tvTotalBayarInfoZenteTec;
  public final TextView tvMetodePembayaranInfoZenteTec;
  public final Button btnBayarSekarangInfoKonfirmasi;

  /**
   * Each field is read only once here, so views added or replaced in the tree later are not seen
   * through this binding.
   */
  private FragmentPaymentConfirmationBinding(View root) {
    this.root = root;
    // findViewById takes each field's type from the assignment, so a layout view of another class
    // fails here with ClassCastException.
    svInfoKonfirmasiPembayaranZenteTec = root.findViewById(R.id.svInfoKonfirmasiPembayaranZenteTec);
    ivLogoKampusInfoPendaftaran = root.findViewById(R.id.ivLogoKampusInfoPendaftaran);
    layoutVoucherInfoPendaftar = root.findViewById(R.id.layoutVoucherInfoPendaftar);
    ivCloseVoucherInfoZenteTec = root.findViewById(R.id.ivCloseVoucherInfoZenteTec);
    tvNamaKampusInfoPendaftaran = root.findViewById(R.id.tvNamaKampusInfoPendaftaran);
    tvLokasiKampusInfoPendaftaran = root.findViewById(R.id.tvLokasiKampusInfoPendaftaran);
    tvTitleKodeVoucherInfoZenteTec = root.findViewById(R.id.tvTitleKodeVoucherInfoZenteTec);
    tvMasukkanKodeVoucherInfoZenteTec = root.findViewById(R.id.tvMasukkanKodeVoucherInfoZenteTec);
    tvNamaVoucherInfoZenteTec = root.findViewById(R.id.tvNamaVoucherInfoZenteTec);
    tvTitlePotonganHargaInfoZenteTec = root.findViewById(R.id.tvTitlePotonganHargaInfoZenteTec);
    tvPotonganHargaInfoZenteTec = root.findViewById(R.id.tvPotonganHargaInfoZenteTec);
    tvHargaInfoZenteTec = root.findViewById(R.id.tvHargaInfoZenteTec);
    tvBiayaAdminInfoZenteTec = root.findViewById(R.id.tvBiayaAdminInfoZenteTec);
    tvBiayaLayananInfoZenteTec = root.findViewById(R.id.tvBiayaLayananInfoZenteTec);
    tvTotalBayarInfoZenteTec = root.findViewById(R.id.tvTotalBayarInfoZenteTec);
    tvMetodePembayaranInfoZenteTec = root.findViewById(R.id.tvMetodePembayaranInfoZenteTec);
    btnBayarSekarangInfoKonfirmasi = root.findViewById(R.id.btnBayarSekarangInfoKonfirmasi);
  }

  /**
   * Returns the view inflate produced, which is the parent when attach was true.
   */
  public View getRoot() {
    return root;
  }

  /**
   * With a parent and attach false, the parent only supplies layout parameters to the inflated
   * root, which is not added to it.
   */
  public static FragmentPaymentConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return new FragmentPaymentConfirmationBinding(inflater.inflate(R.layout.fragment_payment_confirmation, parent, attach));
  }
}
