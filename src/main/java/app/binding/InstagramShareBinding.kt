/*
 * One class serves two layouts. Each secondary constructor fills only its own group of lateinit
 * views. A register-form binding therefore leaves the learning-page views unset, and reading any
 * of them throws UninitializedPropertyAccessException; the reverse holds too. inflate builds only
 * the register-form variant, finding each view by id in activity_register. Several read-only
 * properties give other code alternative names for register views and return those same objects.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import com.allevio.mobile.siswa.R

/**
 * View binding of activity_register (RegisterActivity's form) and, with the second constructor, of
 * fragment_buku_belajar_lama (the semester book's learning page, every text with an "S" twin inside
 * lyShare).
 */
class InstagramShareBinding private constructor(val root: ViewGroup) {
    /**
     * Register-form views, set only by the LinearLayout constructor; unset on a learning-page
     * binding.
     */
    lateinit var etNamaLengkap: EditText
    lateinit var etEmail: EditText
    lateinit var etNomorHP: EditText
    lateinit var etPassword: EditText
    lateinit var etReferral: EditText
    lateinit var spJenjang: Spinner
    lateinit var spSumberInfo: Spinner
    lateinit var cbRegister: CheckBox
    lateinit var btnRegister: View
    lateinit var tvAdaAkun: TextView
    lateinit var tvKebijakan: TextView
    lateinit var ivSReferral: ImageView
    lateinit var lyErrorReferral: View
    /** The register form's views under the names register.RegisterNumberWatcher and RegisterUsernameWatcher use. */
    val numberInput get() = etNomorHP
    /**
     * usernameInput is the referral field, and usernameStatusIcon and usernameStatusView are its
     * icon and error layout. The names differ from the ids but point at the same views.
     */
    val usernameInput get() = etReferral
    val usernameStatusIcon get() = ivSReferral
    val usernameStatusView get() = lyErrorReferral

    /**
     * The root is widened to ViewGroup for the primary constructor, and only the thirteen register
     * fields are set.
     */
    constructor(root: LinearLayout, etNamaLengkap: EditText, etEmail: EditText, etNomorHP: EditText, etPassword: EditText, etReferral: EditText, spJenjang: Spinner, spSumberInfo: Spinner, cbRegister: CheckBox, btnRegister: View, tvAdaAkun: TextView, tvKebijakan: TextView, ivSReferral: ImageView, lyErrorReferral: View) : this(root as ViewGroup) {
        this.etNamaLengkap = etNamaLengkap
        this.etEmail = etEmail
        this.etNomorHP = etNomorHP
        this.etPassword = etPassword
        this.etReferral = etReferral
        this.spJenjang = spJenjang
        this.spSumberInfo = spSumberInfo
        this.cbRegister = cbRegister
        this.btnRegister = btnRegister
        this.tvAdaAkun = tvAdaAkun
        this.tvKebijakan = tvKebijakan
        this.ivSReferral = ivSReferral
        this.lyErrorReferral = lyErrorReferral
    }

    /**
     * Learning-page views, set only by the FrameLayout constructor; unset on a register-form
     * binding.
     */
    lateinit var bBelajar: TextView
    lateinit var bShare: ImageView
    lateinit var lyAda: LinearLayout
    lateinit var lyAdaS: LinearLayout
    lateinit var lyKosong: LinearLayout
    lateinit var lyKosongS: LinearLayout
    lateinit var lyShare: RelativeLayout
    lateinit var tvJam: TextView
    lateinit var tvJamS: TextView
    lateinit var tvKosong: TextView
    lateinit var tvKosongS: TextView
    lateinit var tvModul: TextView
    lateinit var tvModulS: TextView
    lateinit var tvNama: TextView
    lateinit var tvNamaKosong: TextView
    lateinit var tvNamaKosongS: TextView
    lateinit var tvNamaS: TextView

    /**
     * Sets the seventeen learning-page fields and leaves every register field uninitialized.
     */
    constructor(root: FrameLayout, bBelajar: TextView, bShare: ImageView, lyAda: LinearLayout, lyAdaS: LinearLayout, lyKosong: LinearLayout, lyKosongS: LinearLayout, lyShare: RelativeLayout, tvJam: TextView, tvJamS: TextView, tvKosong: TextView, tvKosongS: TextView, tvModul: TextView, tvModulS: TextView, tvNama: TextView, tvNamaKosong: TextView, tvNamaKosongS: TextView, tvNamaS: TextView) : this(root as ViewGroup) {
        this.bBelajar = bBelajar
        this.bShare = bShare
        this.lyAda = lyAda
        this.lyAdaS = lyAdaS
        this.lyKosong = lyKosong
        this.lyKosongS = lyKosongS
        this.lyShare = lyShare
        this.tvJam = tvJam
        this.tvJamS = tvJamS
        this.tvKosong = tvKosong
        this.tvKosongS = tvKosongS
        this.tvModul = tvModul
        this.tvModulS = tvModulS
        this.tvNama = tvNama
        this.tvNamaKosong = tvNamaKosong
        this.tvNamaKosongS = tvNamaKosongS
        this.tvNamaS = tvNamaS
    }

    // The create-account branch of the kelompok dispatcher reads the same views under these names.
    val etNama: View get() = etNamaLengkap
    /**
     * These are typed as View, so callers needing EditText, Spinner or CheckBox methods must cast.
     * spGender is the spJenjang spinner.
     */
    val etNoHp: View get() = etNomorHP
    val spGender: View get() = spJenjang
    val cbSetuju: View get() = cbRegister

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): InstagramShareBinding {
            // Inflated with a null parent and cast to LinearLayout, which the register constructor
            // takes. The root's layout params are not resolved against any container.
            val v = inflater.inflate(R.layout.activity_register, null, false) as LinearLayout
            // findViewById results go in unchecked. A missing id fails Kotlin's non-null parameter
            // check on the constructor, so no binding is created with that field left unset.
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
