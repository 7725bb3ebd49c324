/*
 * Lets the student choose a school through a chain of spinners and saves the choice to the
 * profile. onCreate fills the level spinner and then requests the province list. The province,
 * city, school and class spinners are each filled by a SekolahView callback, and each of those
 * callbacks installs the listener for the next step. save reads the chosen school and class rows
 * by spinner position from sekolahList and kelasList and sends them to the server.
 * showSekolahProfile then returns the refreshed AsalSekolah to the caller and closes the screen.
 */
package com.allevio.mobile.siswa.ui.account.seltetec

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import app.base.NetworkAwareActivity
import app.seltetec.listener.JenjangKotaListener
import app.seltetec.listener.ProvinsiSelectionListener
import app.seltetec.listener.SekolahFlagListener
import app.seltetec.listener.SekolahSelectionFlagSetter
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.AsalSekolah
import com.allevio.mobile.siswa.databinding.ActivitySelteTecBinding
import config.ApiConstants
import org.json.JSONObject

/**
 * The student's school (missing screen, plainest form), opened from the profile editor with the
 * current school in "asal_sekolah_key": level, then province, city, school and class. Saving
 * sends the choice; the refreshed profile comes back to the caller as the result.
 */
class SelteTecActivity : NetworkAwareActivity(), SekolahPresenter.SekolahView {
    lateinit var binding: ActivitySelteTecBinding
    lateinit var presenter: SekolahPresenter
    var selectionChanged = false
    var asalSekolah: AsalSekolah? = null
    /**
     * Rows behind spSekolah, in the same order as its labels, so a spinner position indexes this
     * list directly. showSekolahList replaces the whole list.
     */
    private var sekolahList = ArrayList<JSONObject>()
    /**
     * Rows behind spKelas, in the same order as its labels; showKelas replaces the whole list
     * whenever the level changes.
     */
    private var kelasList = ArrayList<JSONObject>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelteTecBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbarTitle("Asal Sekolah")
        enableToolbarBackButton()
        // Null when the caller sent no school; the level spinner then falls back to its first
        // entry.
        asalSekolah = intent.getParcelableExtra("asal_sekolah_key")
        presenter = SekolahPresenter(application, this, this)
        val jenjang = arrayListOf("SMP", "SMA", "SMK", "Gap Year", "Kuliah")
        binding.spJenjang.adapter = ArrayAdapter(this, R.layout.item_spinner, jenjang)
        // indexOf gives -1 for a null or unknown level, and maxOf clamps that to 0. For example,
        // "SMA" selects row 1, while null or "SD" selects row 0 ("SMP").
        binding.spJenjang.setSelection(maxOf(0, jenjang.indexOf(asalSekolah?.jenjang)))
        binding.spJenjang.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The class list for a level comes back directly from the presenter, with no
                // request and callback. Its labels are each row's "placeholder" value, and
                // getString throws JSONException for a row that lacks that key.
                val kelas = presenter.loadKelasByJenjang(getSelectedText(binding.spJenjang))
                showKelas(kelas, ArrayList(kelas.map { it.getString("placeholder") }))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.btnSimpan.setOnClickListener { save() }
        showProgressDialog()
        // The presenter's client carries one callback, so it is replaced before the request to
        // make the province reply reach ProvinsiCallback.
        presenter.apiClient.callback = ProvinsiCallback(presenter)
        try {
            presenter.sekolahRepository.getProvinsiList(ApiConstants.GROUP_ID)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns "" when the spinner has nothing selected or has no adapter yet, so callers always
     * get a non-null string to compare.
     */
    fun getSelectedText(spinner: Spinner): String = spinner.selectedItem?.toString() ?: ""

    private fun save() {
        // getOrNull yields null for the no-selection position (-1) or for a position past the
        // list, for example before any school list has arrived.
        val sekolah = sekolahList.getOrNull(binding.spSekolah.selectedItemPosition)
        val kelas = kelasList.getOrNull(binding.spKelas.selectedItemPosition)
        // A school is always required. A class is required unless the level is "Kuliah" or "Gap
        // Year". For example, "SMA" with no class shows the message, while "Kuliah" with no class
        // saves with class id 0 and a null class name.
        if (sekolah == null || (kelas == null && getSelectedText(binding.spJenjang) !in listOf("Kuliah", "Gap Year"))) {
            displayInfo("Data tidak boleh kosong")
            return
        }
        showProgressDialog()
        // The client's callback is swapped before the update request, so the reply goes to
        // UpdateSekolahStatusCallback and not to the province handler.
        presenter.apiClient.callback = UpdateSekolahStatusCallback(presenter)
        try {
            // School rows may carry either "sekolahid"/"namasekolah" or "universityId"/"name"; the
            // first key is read and the second is its default. For example,
            // {"universityId":7,"name":"X"} sends id 7 and name "X". With neither key present, the
            // id is 0.
            presenter.profileRepository.updateSekolahSiswa(presenter.session.getUserId(),
                sekolah.optLong("sekolahid", sekolah.optLong("universityId")), sekolah.optString("namasekolah", sekolah.optString("name")),
                kelas?.optLong("kelasid") ?: 0L, kelas?.optString("namakelas"), getSelectedText(binding.spJenjang))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showSekolahProfile(asal: AsalSekolah?) {
        asalSekolah = asal
        // The refreshed school goes back under the same key the screen was opened with, so the
        // caller reads its result the same way it sent its input.
        setResult(RESULT_OK, Intent().putExtra("asal_sekolah_key", asal))
        finish()
    }

    /**
     * Search results fill the same school spinner and list as a plain load.
     */
    override fun showSekolahResults(`object`: ArrayList<JSONObject>, string: ArrayList<String>) = showSekolahList(`object`, string)

    override fun showSekolahList(`object`: ArrayList<JSONObject>, string: ArrayList<String>) {
        sekolahList = `object`
        // No placeholder row is added here, so spinner position n is sekolahList[n], which is the
        // index that save relies on.
        binding.spSekolah.adapter = ArrayAdapter(this, R.layout.item_spinner, string)
        binding.spSekolah.onItemSelectedListener = SekolahSelectionFlagSetter(this)
    }

    override fun showProvinsi(`object`: ArrayList<JSONObject>, string: ArrayList<String>) {
        // Row 0 is a placeholder: the province and city listeners read row n from list[n-1].
        binding.spProvinsi.adapter = ArrayAdapter(this, R.layout.item_spinner, listOf("Pilih provinsi") + string)
        binding.spProvinsi.onItemSelectedListener = ProvinsiSelectionListener(this, `object`)
    }

    override fun showKelas(`object`: ArrayList<JSONObject>, string: ArrayList<String>) {
        // Like the school list, the class list has no placeholder row, so a spinner position maps
        // straight to kelasList.
        kelasList = `object`
        binding.spKelas.adapter = ArrayAdapter(this, R.layout.item_spinner, string)
        binding.spKelas.onItemSelectedListener = SekolahFlagListener(this)
    }

    override fun showKota(`object`: ArrayList<JSONObject>, string: ArrayList<String>) {
        // The listener receives the unprefixed rows; the "Pilih kota" row sits only in the
        // spinner's labels.
        binding.spKota.adapter = ArrayAdapter(this, R.layout.item_spinner, listOf("Pilih kota") + string)
        binding.spKota.onItemSelectedListener = JenjangKotaListener(this, `object`)
    }
}
