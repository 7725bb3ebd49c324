/*
 * Fills the profile form from the presenter's JSON, keeps the chosen school and birth date in
 * fields, and hands them back to the presenter on save. onCreate builds the binding and the
 * presenter before refreshProfile, because showProfile writes into the binding when the answer
 * arrives. The school that is shown and sent is asalSekolah: showProfile parses it from siswaData,
 * and onActivityResult can replace it. finishScreen reports RESULT_OK to the caller before
 * closing.
 */
package com.allevio.mobile.siswa.ui.account.editprofil

import app.clicks4.ClickHandler2
import app.clicks4.ViewClickDispatcher
import android.content.Intent
import android.os.Bundle
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.data.model.AsalSekolah
import com.allevio.mobile.siswa.databinding.ActivityEditProfilBinding
import com.google.gson.Gson
import org.json.JSONObject

/**
 * Profile editor (missing screen, plainest form), opened from the account tab: name, gender,
 * birth date and school (the school row opens SelteTecActivity, which returns the new school
 * under request code 1). Saving goes through [EditProfilePresenter].
 */
class EditProfilActivity : NetworkAwareActivity(), EditProfilePresenter.EditProfilView {
    lateinit var binding: ActivityEditProfilBinding
    lateinit var presenter: EditProfilePresenter
    var asalSekolah: AsalSekolah? = null
    /**
     * 0 means no birth date is known. showProfile then leaves the date text as it was, and
     * updateProfil still sends the 0.
     */
    var birthday: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfilBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbarTitle("Edit Profil")
        presenter = EditProfilePresenter(this, this)
        binding.btnSimpan.setOnClickListener(app.clicks4.ClickHandler(this, 1))
        binding.ivBack.setOnClickListener(ClickHandler2(this, 1))
        binding.tvAsalSekolah.setOnClickListener(ViewClickDispatcher(this, 1))
        binding.tvTanggalLahir.setOnClickListener(clicks.ClickDispatcher(this, 1))
        refreshProfile()
    }

    fun refreshProfile() = presenter.loadProfile()

    override fun showProfile(dataSiswa: JSONObject) {
        val user = dataSiswa.optJSONObject("userData") ?: return
        // optString gives an empty string for a missing name, and trim removes the joining space.
        // For example, firstName "A" with no lastName shows "A".
        binding.etNama.setText((user.optString("firstName") + " " + user.optString("lastName")).trim())
        // optBoolean gives false when "male" is absent, so such a profile shows the female button
        // checked.
        binding.rbLaki.isChecked = user.optBoolean("male")
        binding.rbPerempuan.isChecked = !user.optBoolean("male")
        birthday = user.optLong("birthday")
        if (birthday > 0) binding.tvTanggalLahir.text = app.util.AppUtils.formatDate(birthday, "dd MMMM yyyy")
        // If siswaData is absent, Gson parses "{}" into an AsalSekolah whose fields are empty, not
        // into null, so updateProfil's null check passes.
        asalSekolah = Gson().fromJson(dataSiswa.optJSONObject("siswaData")?.toString() ?: "{}", AsalSekolah::class.java)
        binding.tvAsalSekolah.text = asalSekolah?.sekolah
    }

    fun updateProfil() {
        val nama = binding.etNama.text.toString().trim()
        val asal = asalSekolah
        // asal stays null only until showProfile or a school result has set asalSekolah.
        if (nama.isEmpty() || asal == null) {
            displayFailure("Data tidak boleh kosong")
            return
        }
        presenter.updateProfil(nama, binding.rbLaki.isChecked, birthday, asal, asal.kota, asal.provinsi)
    }

    override fun finishScreen() {
        setResult(RESULT_OK)
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // A result without the extra keeps the current school instead of clearing it.
            asalSekolah = data?.getParcelableExtra("asal_sekolah_key") ?: asalSekolah
            binding.tvAsalSekolah.text = asalSekolah?.sekolah
        }
    }

    companion object {
        const val REQUEST_CODE = 1
    }
}
