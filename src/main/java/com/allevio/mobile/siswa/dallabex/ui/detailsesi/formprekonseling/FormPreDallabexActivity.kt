/*
 * Collects and saves a pre-counseling form for one transaction. The activity is launched through
 * start with a transaction id and a flag saying whether a form already exists. onCreate reads
 * those extras, wires the birth-date picker and the save button, and then builds the presenter;
 * when the form exists, the presenter fetches it and onPreDallabexDataFetched fills the fields and
 * records the form's id. simpan validates and parses the fields, builds a FormPreDallabex, and
 * calls updateForm or addForm depending on the flag. The birth date is kept as epoch millis in the
 * date field's tag, which the picker, the fetch callback and simpan all share.
 */
package com.allevio.mobile.siswa.dallabex.ui.detailsesi.formprekonseling

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle

import app.util.AppUtils
import extensions.disableTyping

import com.allevio.mobile.siswa.data.model.FormPreDallabex
import com.allevio.mobile.siswa.dallabex.databinding.ActivityFormPreDallabexBinding

import java.util.Calendar

import app.base.NetworkAwareActivity as BaseActivity
import validation.FormValidator

class FormPreDallabexActivity : BaseActivity(), FormPreDallabexPresenter.View {

    companion object {
        /**
         * Both keys are written in start and read back in getDataBundle, so they must stay
         * identical in both places.
         */
        private const val TRANSAKSI_ID_KEY = "transaksiId"
        private const val FORM_EXIST_KEY = "exist"

        @JvmStatic
        fun start(context: Context, transaksiId: Long, exist: Boolean) {
            val starter = Intent(context, FormPreDallabexActivity::class.java)
            starter.putExtra(TRANSAKSI_ID_KEY, transaksiId)
            starter.putExtra(FORM_EXIST_KEY, exist)
            context.startActivity(starter)
        }
    }

    private lateinit var binding : ActivityFormPreDallabexBinding
    private lateinit var presenter: FormPreDallabexPresenter

    /**
     * Stays 0L when the extra is missing, and that value is then passed to fetch, add and update
     * unchanged.
     */
    private var transaksiId: Long = 0L
    /**
     * Chooses the path for the whole screen: fetch then update when true, add when false.
     */
    private var formExist: Boolean = false
    private var formPreDallabexId: Long = 0L

    private var calendar: Calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFormPreDallabexBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // getDataBundle must run before setupPresenter, because the fetch there reads transaksiId
        // and formExist.
        getDataBundle()
        setupToolbar()
        setupUI()
        setupPresenter()
    }

    private fun getDataBundle() {
        transaksiId = intent.getLongExtra(TRANSAKSI_ID_KEY, 0L)
        formExist = intent.getBooleanExtra(FORM_EXIST_KEY, false)
    }

    private fun setupToolbar() {
        this.enableToolbarBackButton()
        this.setToolbarTitle("Form Prekonseling")
    }

    private fun setupUI() {
        binding.etTanggalLahir.disableTyping()
        binding.etTanggalLahir.setOnClickListener { pilihTanggalLahir() }
        binding.btSimpan.setOnClickListener { simpan() }
    }

    private fun setupPresenter() {
        presenter = FormPreDallabexPresenter(this, this)
        // When no form exists, no fetch is made, so the fields start empty.
        if (formExist) {
            presenter.fetchPreDallabexData(transaksiId)
        }
    }

    private fun pilihTanggalLahir() {
        // A fresh Calendar is created on each open, so the dialog starts at today unless the tag
        // holds an earlier choice.
        calendar = Calendar.getInstance()
        if(binding.etTanggalLahir.tag != null) {
            val currentMillis = binding.etTanggalLahir.tag as Long
            calendar.timeInMillis = currentMillis
        }

        val year = calendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based, as DatePicker's month is, so the value is passed through
        // without adjustment.
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]

        val datePickerDialog = DatePickerDialog(
            this,
            { datePickerView, _, _, _ ->
                calendar[Calendar.DAY_OF_MONTH] = datePickerView.dayOfMonth
                // Only the date parts are overwritten, so the time of day comes from the fresh
                // Calendar or the stored millis. For example, picking 3 May keeps a 14:20 time
                // component.
                calendar[Calendar.MONTH] = datePickerView.month
                calendar[Calendar.YEAR] = datePickerView.year

                binding.etTanggalLahir.setText(AppUtils.formatDate(calendar.timeInMillis, "d MMMM yyyy"))
                // The text is only for display; the millis in the tag are what simpan sends.
                binding.etTanggalLahir.tag = calendar.timeInMillis
            }, year, month, day
        )

        // With a null listener, the "Batal" button just dismisses the dialog, leaving the text and
        // tag unchanged.
        datePickerDialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, "Batal", null as DialogInterface.OnClickListener?)
        val datePicker = datePickerDialog.datePicker
        // Setting the limit one second before now prevents today's future hours and any later date
        // from being picked.
        datePicker.maxDate = System.currentTimeMillis() - 1000
        datePickerDialog.show()
    }

    private fun simpan() {
        // Validation runs before any parsing, so the toInt calls below never receive empty text.
        val anyEmpty = FormValidator.hasEmptyField(
            binding.etNamaDiri,
            binding.etTempatLahir,
            binding.etTanggalLahir,
            binding.etAnakKeDiri,
            binding.etJumlahSaudaraDiri,
            binding.etAlamat,
            binding.etHobi,
            binding.etWarnaKesukaan,
            binding.etPrestasi,
            binding.etNamaAyah,
            binding.etPendidikanAyah,
            binding.etPekerjaanAyah,
            binding.etAnakKeAyah,
            binding.etJumlahSaudaraAyah,
            binding.etNamaIbu,
            binding.etPendidikanIbu,
            binding.etPekerjaanIbu,
            binding.etAnakKeIbu,
            binding.etJumlahSaudaraIbu
        )

        if(anyEmpty) {
            displayFailure("Data belum lengkap")
            return
        }

        val namaLengkap = binding.etNamaDiri.text.toString()
        val tempatLahir = binding.etTempatLahir.text.toString()
        // The tag is set together with the text by the picker callback and by
        // onPreDallabexDataFetched, so a non-empty date field comes with its millis.
        val milis = binding.etTanggalLahir.tag as Long
        val anakKe = binding.etAnakKeDiri.text.toString().toInt()
        val anakDari = binding.etJumlahSaudaraDiri.text.toString().toInt()
        val alamatTinggal = binding.etAlamat.text.toString()
        val hobby = binding.etHobi.text.toString()
        val warnaDisukai = binding.etWarnaKesukaan.text.toString()
        val prestasi = binding.etPrestasi.text.toString()
        val namaAyah = binding.etNamaAyah.text.toString()
        val pendidikanAkhirAyah = binding.etPendidikanAyah.text.toString()
        val pekerjaanAyah = binding.etPekerjaanAyah.text.toString()
        val ayahAnakKe = binding.etAnakKeAyah.text.toString().toInt()
        val ayahAnakDari = binding.etJumlahSaudaraAyah.text.toString().toInt()
        val namaIbu = binding.etNamaIbu.text.toString()
        val pendidikanAkhirIbu = binding.etPendidikanIbu.text.toString()
        val pekerjaanIbu = binding.etPekerjaanIbu.text.toString()
        val ibuAnakKe = binding.etAnakKeIbu.text.toString().toInt()
        val ibuAnakDari = binding.etJumlahSaudaraIbu.text.toString().toInt()

        // Arguments are positional and must follow FormPreDallabex's constructor order. Swapping
        // two Int or String fields would still compile.
        val form = FormPreDallabex(
            transaksiId,
            alamatTinggal,
            anakDari,
            anakKe,
            ayahAnakDari,
            ayahAnakKe,
            hobby,
            ibuAnakDari,
            ibuAnakKe,
            namaAyah,
            namaIbu,
            namaLengkap,
            pekerjaanAyah,
            pekerjaanIbu,
            pendidikanAkhirAyah,
            pendidikanAkhirIbu,
            prestasi,
            milis,
            tempatLahir,
            warnaDisukai
        )
        // formPreDallabexId stays 0L until onPreDallabexDataFetched has run.
        if (formExist) {
            // This catches a save that happens before the fetch callback has delivered the form's
            // id. Without the check, an update would be sent with id 0.
            if (formPreDallabexId == 0L) {
                displayFailure("Data belum dimuat")
                return
            }
            // The id is assigned after construction because it is not one of the constructor
            // arguments above.
            form.formPreDallabexId = formPreDallabexId
            presenter.updateForm(transaksiId, form)
        }
        else presenter.addForm(transaksiId, form)
    }

    // region FormPreDallabexPresenter.View
    override fun onFormPreDallabexSubmitted() {
        displaySuccess("Berhasil disimpan")
        // Once the save is confirmed, the activity closes and returns to the previous screen.
        onBackPressed()
    }

    override fun onPreDallabexDataFetched(formPreDallabex: FormPreDallabex) {
        // The fetched id is converted with toLong before being stored, and that stored value is
        // what unlocks updates in simpan.
        formPreDallabexId = formPreDallabex.formPreDallabexId.toLong()
        binding.etNamaDiri.setText(formPreDallabex.namaLengkap)
        binding.etTempatLahir.setText(formPreDallabex.tempatLahir)
        binding.etTanggalLahir.setText(AppUtils.formatDate(formPreDallabex.tanggalLahir, "d MMMM yyyy"))
        // Restoring the tag lets the picker open on the saved date and lets simpan resend it
        // unchanged.
        binding.etTanggalLahir.tag = formPreDallabex.tanggalLahir
        // The Int fields are shown as text here, and simpan parses them back with toInt.
        binding.etAnakKeDiri.setText(formPreDallabex.anakKe.toString())
        binding.etJumlahSaudaraDiri.setText(formPreDallabex.anakDari.toString())
        binding.etAlamat.setText(formPreDallabex.alamatTinggal)
        binding.etHobi.setText(formPreDallabex.hobby)
        binding.etWarnaKesukaan.setText(formPreDallabex.warnaDisukai)
        binding.etPrestasi.setText(formPreDallabex.prestasi)
        binding.etNamaAyah.setText(formPreDallabex.namaAyah)
        binding.etPendidikanAyah.setText(formPreDallabex.pendidikanAkhirAyah)
        binding.etPekerjaanAyah.setText(formPreDallabex.pekerjaanAyah)
        binding.etAnakKeAyah.setText(formPreDallabex.ayahAnakKe.toString())
        binding.etJumlahSaudaraAyah.setText(formPreDallabex.ayahAnakDari.toString())
        binding.etNamaIbu.setText(formPreDallabex.namaIbu)
        binding.etPendidikanIbu.setText(formPreDallabex.pendidikanAkhirIbu)
        binding.etPekerjaanIbu.setText(formPreDallabex.pekerjaanIbu)
        binding.etAnakKeIbu.setText(formPreDallabex.ibuAnakKe.toString())
        binding.etJumlahSaudaraIbu.setText(formPreDallabex.ibuAnakDari.toString())
    }
    // endregion
}
