package app.binding

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatSpinner
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.allevio.mobile.siswa.customviews.CustomButton
import com.facebook.shimmer.ShimmerFrameLayout

/** Views of fragment_form_pendaftaran_pilihan_studi, the registration form's study step (app.campus.ProdiSelectionFragment). */
class FragmentPendaftaranPilihanStudiBinding(
    val root: ConstraintLayout, val checkBoxProdiPersetujuan: AppCompatCheckBox, val cvProdiPendaftar: CardView,
    val kembaliProdiPendaftaran: AppCompatButton, val linearLayout4: LinearLayout, val prodiPendaftar: AppCompatSpinner,
    val prodiPendaftarLoading: ShimmerFrameLayout, val selanjutnyaProdiPendaftaran: CustomButton,
    val tvCheckBoxProdiPersetujuan: TextView,
) {
    /** The next button, under the name ToggleEnabledListener uses. */
    val button: CustomButton get() = selanjutnyaProdiPendaftaran

    /** The study spinner, under the name app.base.ClickActionListener 4 uses. */
    val prodiSpinner get() = prodiPendaftar
}
