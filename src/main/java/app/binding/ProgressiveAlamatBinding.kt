package app.binding

import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.FilledFormEditText

/** View binding of activity_progressive_alamat, in the form ProgressiveAlamatActivity builds it. */
class ProgressiveAlamatBinding(
    val root: ConstraintLayout, val btnLokasiSaatIni: LinearLayout, val btnSimpan: AppCompatButton,
    val edtAlamat: FilledFormEditText, val edtKecamatan: FilledFormEditText, val edtKota: FilledFormEditText,
    val edtProvinsi: FilledFormEditText, val ivClose: TextView, val spKota: Spinner, val spProvinsi: Spinner,
    val tvInfoAlamat: TextView, val tvInfoKecamatan: TextView, val tvInfoKota: TextView,
    val tvInfoProvinsi: TextView, val tvToolbarTitle: TextView
) {
    /** The address field under the name app.seltedor.ScreenActionListener (the save) reads. */
    val etAlamat get() = edtAlamat

    /** The postcode field the same save reads (ProgressiveAlamatActivity's own save sends the kecamatan instead). */
    val etKodePos: FilledFormEditText = root.findViewById(R.id.etKodePos)
}
