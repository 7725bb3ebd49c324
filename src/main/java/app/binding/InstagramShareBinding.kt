package app.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import com.allevio.mobile.siswa.R

/** View binding of activity_register (RegisterActivity's form). */
class InstagramShareBinding(
    val root: LinearLayout,
    val etNamaLengkap: EditText, val etEmail: EditText, val etNomorHP: EditText, val etPassword: EditText,
    val etReferral: EditText, val spJenjang: Spinner, val spSumberInfo: Spinner, val cbRegister: CheckBox,
    val btnRegister: View, val tvAdaAkun: TextView, val tvKebijakan: TextView,
    val ivSReferral: ImageView, val lyErrorReferral: View
) {
    // The create-account branch of the kelompok dispatcher reads the same views under these names.
    val etNama: View get() = etNamaLengkap
    val etNoHp: View get() = etNomorHP
    val spGender: View get() = spJenjang
    val cbSetuju: View get() = cbRegister

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): InstagramShareBinding {
            val v = inflater.inflate(R.layout.activity_register, null, false) as LinearLayout
            return InstagramShareBinding(
                v, v.findViewById(R.id.etNamaLengkap), v.findViewById(R.id.etEmail), v.findViewById(R.id.etNomorHP),
                v.findViewById(R.id.etPassword), v.findViewById(R.id.etReferral), v.findViewById(R.id.spJenjang),
                v.findViewById(R.id.spSumberInfo), v.findViewById(R.id.cbRegister), v.findViewById(R.id.btnRegister),
                v.findViewById(R.id.tvAdaAkun), v.findViewById(R.id.tvKebijakan), v.findViewById(R.id.ivSReferral),
                v.findViewById(R.id.lyErrorReferral)
            )
        }
    }
}
