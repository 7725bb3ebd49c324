/*
 * Loads the student's profile on start to prefill gender, birth date and school. The user picks a
 * school on SelteTecActivity (request code 1) and a birth date through ClickDispatcher 20. Saving
 * goes through SiswaService.updateProfilSiswa, with ProfileUpdateCallback set on the client first.
 * The public fields hold the state that the click dispatchers and the callback read and write.
 * onProfileSaved marks the step done in ProgressivePreferences and returns RESULT_OK.
 */
package com.allevio.mobile.siswa.ui.progressive.datadiri

import android.widget.ImageView
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import app.api.ApiClient
import app.base.NetworkAwareActivity
import app.click.ClickDispatcher
import app.di.ServiceLocator
import app.siswa.SiswaService
import app.ui.ProgressivePreferences
import app.ui.UserPreferenceManager
import callback.ApiCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.AsalSekolah
import com.allevio.mobile.siswa.ui.account.seltetec.SelteTecActivity
import com.google.gson.Gson
import config.ApiConstants
import java.util.Calendar
import org.json.JSONObject

/**
 * Personal-data step of the progressive profile (missing screen, plainest form): gender, birth
 * date, school (picked on SelteTecActivity) and graduation year, prefilled from the profile.
 * [submitForm] saves them through [ProfileUpdateCallback]; the fields the shared dispatchers
 * check before it (level, school, graduation year, region ids) are kept here.
 */
class ProgressiveDataDiriActivity : NetworkAwareActivity() {
    lateinit var progressivePreferenceManager: ProgressivePreferences
    /**
     * The level (jenjang) of the school shown. It is empty until a school is known.
     */
    var status: String = ""
    /**
     * Null until a school is known; submitForm sends 0L in that case.
     */
    var schoolId: Long? = null
    /**
     * Taken from the spinner only at submit time, not while choosing.
     */
    var graduationYear: Int = 0
    var provinsiId: Long = 0
    var kotaId: Long = 0
    var kecamatanId: Long = 0
    var kelurahanId: Long = 0
    var isNoPage1Init = false
    var isDataDiriPage = false
    /**
     * 0 until loaded or picked. A profile without a birthday also leaves 0, optLong's default.
     */
    var birthday: Long = 0L
    /** The birth date as app.datepicker.BirthDateListener sets it. */
    var birthDateMillis: Long by this::birthday
    /** The views app.datepicker.BirthDateListener writes. */
    inner class Binding {
        /**
         * Each getter looks its view up on every access, so it works whenever the layout is set.
         */
        val birthDateField: TextView get() = findViewById(R.id.tvTanggalLahir)
        /** The two-step indicator app.clicks2.ClickActionListener 19 resets. */
        val ivProgress1: ImageView get() = findViewById(R.id.ivProgress1)
        val ivProgress2: ImageView get() = findViewById(R.id.ivProgress2)
        val tvProgress1: TextView get() = findViewById(R.id.tvProgress1)
        val tvProgress2: TextView get() = findViewById(R.id.tvProgress2)
        // The same marks under the names app.vellatia.ClickDispatcher 14 sets.
        val ivStep1: ImageView get() = ivProgress1
        val ivStep2: ImageView get() = ivProgress2
        val tvStep1: TextView get() = tvProgress1
        val tvStep2: TextView get() = tvProgress2
    }
    /**
     * Created with the activity, but its getters touch views only when read, so building it before
     * setContentView is fine.
     */
    val binding = Binding()
    var asalSekolah: AsalSekolah? = null
    /**
     * One client shared by the load and the save. Each call sets client.callback first, so a
     * response goes to whichever callback was set last.
     */
    private val client: ApiClient = ServiceLocator.apiClient()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_progressive_data_diri)
        progressivePreferenceManager = ProgressivePreferences(this)
        setToolbarTitle("Data Diri")
        enableToolbarBackButton()
        val year = Calendar.getInstance()[Calendar.YEAR]
        // Offers the current year and the next three: with a current year Y, the four entries Y to
        // Y+3.
        findViewById<Spinner>(R.id.spTahunLulus).adapter =
            ArrayAdapter(this, R.layout.item_spinner, (year..year + 3).map { it.toString() })
        findViewById<TextView>(R.id.tvSekolah).setOnClickListener {
            // Passes the current school so the picker can start from it. The choice comes back
            // under request code 1.
            startActivityForResult(Intent(this, SelteTecActivity::class.java).putExtra("asal_sekolah_key", asalSekolah), 1)
        }
        findViewById<View>(R.id.tvTanggalLahir).setOnClickListener(ClickDispatcher(this, 20))
        findViewById<View>(R.id.btnSimpan).setOnClickListener(app.ui.misc.ClickDispatcher(this, 10))
        loadProfile()
    }

    private fun loadProfile() {
        client.callback = object : ApiCallback() {
            override fun onSuccess(result: JSONObject) {
                // An answer without userData leaves the form as laid out.
                val user = result.optJSONObject("userData") ?: return
                // If male is false or missing, the female button is checked.
                findViewById<RadioButton>(if (user.optBoolean("male")) R.id.rbLaki else R.id.rbPerempuan).isChecked = true
                birthday = user.optLong("birthday")
                findViewById<TextView>(R.id.tvTanggalLahir).text = app.util.AppUtils.formatDate(birthday, "dd MMMM yyyy")
                // A missing siswaData parses as an empty object, so showSekolah still gets an
                // AsalSekolah with default fields.
                showSekolah(Gson().fromJson(result.optJSONObject("siswaData")?.toString() ?: "{}", AsalSekolah::class.java))
            }

            // Load failures are ignored, and the form keeps its layout values.
            override fun onFailure(exception: Exception) {}
        }
        SiswaService(client).getProfileSiswaByUserId(ApiConstants.appId, UserPreferenceManager(this).getUserId())
    }

    private fun showSekolah(asal: AsalSekolah?) {
        // A null school changes nothing. Otherwise it becomes the school that submitForm sends.
        asalSekolah = asal ?: return
        status = asal.jenjang
        schoolId = asal.sekolahId
        provinsiId = asal.provinsiId
        kotaId = asal.kotaId
        findViewById<TextView>(R.id.tvSekolah).text = asal.sekolah
    }

    fun submitForm() {
        // Without a school, nothing is sent and a message is shown instead.
        val asal = asalSekolah ?: return displayInfo("Data tidak boleh kosong")
        // The spinner holds only year strings, so toInt works for any choice.
        graduationYear = findViewById<Spinner>(R.id.spTahunLulus).selectedItem.toString().toInt()
        val isMale = findViewById<RadioButton>(R.id.rbLaki).isChecked
        showProgressDialog()
        // The callback must be set before the request, since the request reports to
        // client.callback.
        client.callback = ProfileUpdateCallback(ProfileScreen(this), asal.sekolah, asal.kelasId, asal.kelas, asal.jenjang,
            isMale, asal.kota, asal.provinsi, birthday)
        // Exceptions from building or sending the request are only printed.
        try {
            SiswaService(client).updateProfilSiswa(UserPreferenceManager(this).getUserId(), null, isMale, birthday,
                schoolId ?: 0L, asal.kelasId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The step is done; the profile screen shows what is left. */
    fun onProfileSaved() {
        // The flag is written between beginEdit and commit, so it is stored before the screen
        // closes.
        progressivePreferenceManager.beginEdit()
        progressivePreferenceManager.editor?.putBoolean("isDataDiriDone", true)
        progressivePreferenceManager.commit()
        // RESULT_OK tells the caller the step was saved.
        setResult(RESULT_OK)
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed pick replaces the school. A cancelled picker keeps the current one.
        if (requestCode == 1 && resultCode == RESULT_OK) showSekolah(data?.getParcelableExtra("asal_sekolah_key"))
    }
}
