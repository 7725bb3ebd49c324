/*
 * Holds the views of the registration form's personal data step, all passed in by the caller and
 * none looked up here. These are free-text fields, two gender choices, province and city spinners
 * each paired with a shimmer placeholder, and back and next buttons. The getters at the end return
 * fields the class already holds under shorter or differently cased names, so both names reach the
 * same view objects.
 */
package app.binding

import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import com.allevio.mobile.siswa.customviews.FilledFormEditText
import com.facebook.shimmer.ShimmerFrameLayout

/** Binding of fragment_form_pendaftaran_kampus_data_diri (the registration form's personal data step). */
class FormBiodataBinding(
    val root: ConstraintLayout,
    val alamatBiodataDiriPendaftar: FilledFormEditText,
    val emailBiodataDiriPendaftar: FilledFormEditText,
    val jkLakiLakiFormBiodataDiriPendaftar: TextView,
    val jkPerempuanFormBiodataDiriPendaftar: TextView,
    val kabKotBiodataDiriPendaftar: AppCompatSpinner,
    val kabKotBiodataDiriPendaftarLoading: ShimmerFrameLayout,
    val kembaliBiodataDiriPendaftaran: AppCompatButton,
    val namaLengkapBiodataDiriPendaftar: FilledFormEditText,
    val noHPBiodataDiriPendaftar: FilledFormEditText,
    val provinsiBiodataDiriPendaftar: AppCompatSpinner,
    val provinsiBiodataDiriPendaftarLoading: ShimmerFrameLayout,
    val selanjutnyaBiodataDiriPendaftaran: AppCompatButton,
    val tanggalLahirBiodataDiriPendaftar: FilledFormEditText,
    val tempatLahirBiodataDiriPendaftar: FilledFormEditText
) {
    /** The names app.kelompok.action.ClickDispatcher (the personal data step's next button) reads. */
    val namaBiodataDiriPendaftar get() = namaLengkapBiodataDiriPendaftar
    /**
     * Differs from noHPBiodataDiriPendaftar only in letter case; both return the same field.
     */
    val noHpBiodataDiriPendaftar get() = noHPBiodataDiriPendaftar
    val provBiodataDiriPendaftar get() = provinsiBiodataDiriPendaftar
    /** The birth date field under the name app.kampus.ads.ClickDispatcher 20 reads. */
    val tanggalLahir get() = tanggalLahirBiodataDiriPendaftar
}
