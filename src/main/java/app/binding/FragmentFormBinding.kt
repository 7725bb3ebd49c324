/*
 * Holds the views of the last-education step, as given by the caller. These are fields for
 * address, school name and graduation year, and spinners for province, city, school type and
 * major, each with a shimmer placeholder. There are also a text input layout for the school name
 * with its own placeholder, and back and next buttons. The getters below only rename fields, so
 * any state set through either name lands on the same view.
 */
package app.binding

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import com.allevio.mobile.siswa.customviews.FilledFormEditText
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.textfield.TextInputLayout

/** Views of fragment_form_pendaftaran_kampus_pendi_ter, the registration form's last-education step (app.campus.LastEducationFormFragment). */
class FragmentFormBinding(
    val root: ConstraintLayout,
    val alamatSekolahPendiTerPendaftar: FilledFormEditText,
    val jurusanSekolahPendiTerPendaftar: AppCompatSpinner,
    val jurusanSekolahPendiTerPendaftarLoading: ShimmerFrameLayout,
    val kabKotPendiTerPendaftar: AppCompatSpinner,
    val kabKotPendiTerPendaftarLoading: ShimmerFrameLayout,
    val kembaliPendiTerPendaftaran: AppCompatButton,
    val layoutNamaSekolahPendiTerPendaftar: TextInputLayout,
    val layoutNamaSekolahPendiTerPendaftarLoading: ShimmerFrameLayout,
    val namaSekolahPendiTerPendaftar: FilledFormEditText,
    val provinsiPendiTerPendaftar: AppCompatSpinner,
    val provinsiPendiTerPendaftarLoading: ShimmerFrameLayout,
    val selanjutnyaPendiTerPendaftaran: AppCompatButton,
    val tahunLulusPendiTerPendaftar: FilledFormEditText,
    val tipeSekolahPendiTerPendaftar: AppCompatSpinner,
    val tipeSekolahPendiTerPendaftarLoading: ShimmerFrameLayout,
) {
    /** The names app.campus.CampusFormStateHandler, CampusSpinnerListener and app.listeners3.ClickHandler 17 use. */
    val btnSubmit get() = selanjutnyaPendiTerPendaftaran
    /**
     * These getters return the very objects the fields hold, so a listener or adapter set through
     * spinnerProvinsi is on the same spinner as provinsiPendiTerPendaftar.
     */
    val spinnerProvinsi get() = provinsiPendiTerPendaftar
    val spinnerJurusanSekolah get() = jurusanSekolahPendiTerPendaftar
    val alamatPendiTerPendaftar get() = alamatSekolahPendiTerPendaftar
    val spinnerKota get() = kabKotPendiTerPendaftar
    val spinnerTipeSekolah get() = tipeSekolahPendiTerPendaftar
    val etNamaSekolah get() = namaSekolahPendiTerPendaftar
}
