/*
 * Lets a student pick a counselling type, date, time slot and category for one counsellor, then
 * submit the booking. The counsellor and voucher code arrive as intent extras through start.
 * Tapping a type sets the price and asks the presenter for that day's slots. The presenter answers
 * through onJadwalFetched, which fills jamSesis for the loading toggle and the bottom sheet.
 * Submission calls presenter.checkVerification, which may open the verification form through
 * gotoVerificationForm or lead to onTransaksiCreated. The chosen date's millis live in etTanggal's
 * tag, which the date picker, fetch and submission all read back.
 */
package com.allevio.mobile.siswa.dallabex.ui.detailkonselor.pilihjadwalkonseling

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import app.util.AppUtils
import androidx.lifecycle.lifecycleScope
import app.base.NetworkAwareActivity as BaseActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.JamSesi
import com.allevio.mobile.siswa.data.model.Spesialisasi
import com.allevio.mobile.siswa.data.model.dallabex.JenisDallabex
import com.allevio.mobile.siswa.data.model.dallabex.Konselor
import com.allevio.mobile.siswa.data.model.dallabex.Sesi
import com.allevio.mobile.siswa.dallabex.databinding.ActivityPilihJadwalDallabexBinding
import com.allevio.mobile.siswa.dallabex.ui.konfirmasipesankonseling.KonfirmasiPesanDallabexActivity
import com.allevio.mobile.siswa.ui.progressive.ProgressiveActivity
import app.ui.EdgeToEdgeHelper
import app.core2.RupiahFormatter
import extensions.disableInput
import extensions.toggleShimmer
import extensions.toggleVisibility
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLogger
import java.util.Calendar

class PilihJadwalDallabexActivity : BaseActivity(), PilihJadwalDallabexPresenter.View {

    /**
     * Set in onCreate before any listener or presenter callback can run, so every other member
     * assumes it is initialised.
     */
    lateinit var binding: ActivityPilihJadwalDallabexBinding
    private lateinit var presenter: PilihJadwalDallabexPresenter

    /**
     * Reused across date picks, so it keeps the time-of-day taken from the tag and only its day,
     * month and year change.
     */
    private val calendar: Calendar = Calendar.getInstance()
    /**
     * Stays null until a type is tapped, and blocks the slot fetch, the time picker and submission
     * until then.
     */
    private var selectedTypeId: Long? = null
    /**
     * Cleared before every fetch and appended to in onJadwalFetched. The same list instance is
     * passed to the bottom sheet.
     */
    private val jamSesis = mutableListOf<JamSesi>()
    private var konselor: Konselor? = null
    /**
     * Empty when the extra is absent, and passed unchanged to the confirmation screen.
     */
    private var voucherCode: String = ""

    /**
     * Handles the return from the verification form. RESULT_OK shows the success dialog, and any
     * other result, including backing out, shows a failure. Either way the Next button is enabled
     * again, because gotoKonfirmasiPesanDallabex disabled it before verification started.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            AppLogger.log("onActivityResult: Berhasil")
            showSuccessRegistration()
        } else {
            AppLogger.log("onActivityResultKonfirmasiPesan: gagal")

            displayFailure("Harap selesaikan pre-form terlebih dulu")
        }

        binding.btSelanjutnya.isEnabled = true
    }

    /**
     * The dialog is not cancelable, so only btnClose dismisses it. It is kept in alertDialog so
     * the click listener can reach it.
     */
    private fun showSuccessRegistration() {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val inflatedLayout = inflater.inflate(R.layout.dialog_verification_done, null)

        dialogBuilder.setView(inflatedLayout)
        dialogBuilder.setCancelable(false)
        alertDialog = dialogBuilder.create()
        alertDialog?.show()

        val btnClose = inflatedLayout.findViewById<TextView>(R.id.btnClose)
        btnClose.setOnClickListener {
            alertDialog?.cancel()
        }
    }

    /**
     * Because of this override, every validation failure in gotoKonfirmasiPesanDallabex leaves the
     * Next button usable again.
     */
    override fun displayFailure(message: String?) {
        super.displayFailure(message)
        binding.btSelanjutnya.isEnabled = true
    }

    /**
     * Launched through launcher so that the result comes back to the callback above.
     */
    override fun gotoVerificationForm() {
        val intent = Intent(this, ProgressiveActivity::class.java)
        intent.putExtra("com.allevio.mobile.siswa.ui.progressive.ModeKey", 4)
        launcher.launch(intent, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPilihJadwalDallabexBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before init or any listener, since those reach presenter.
        setupPresenter()
        EdgeToEdgeHelper.applyInsets(this, binding.root)

        binding.backJadwalDallabex.setOnClickListener { onBackPressed() }
        // Must come before init, which reads konselor.
        setExtraData()
        setupListener()
        init()
    }

    private var alertDialog: AlertDialog? = null
    private fun setupListener() {
        // The date field is not typed into; tapping it opens the date picker instead.
        binding.etTanggal.disableInput()
        binding.etTanggal.setOnClickListener {
            pilihTanggalDallabex()
        }

        binding.btSelanjutnya.setOnClickListener {
            gotoKonfirmasiPesanDallabex()
        }

    }

    /**
     * The button is disabled first so repeated taps cannot submit twice. Each early return goes
     * through displayFailure, which enables it again. On the success path it stays disabled until
     * the launcher result arrives or the screen finishes.
     */
    private fun gotoKonfirmasiPesanDallabex() {
        binding.btSelanjutnya.isEnabled = false

        displayInfo("Sedang diproses")

        if (selectedTypeId == null) {
            displayFailure("Pilih Jenis Dallabex dulu")
            return
        }

        // Whether a time was picked is judged by this placeholder's visibility, which
        // showJamDipilih(false) restores after every fetch.
        if (binding.tvJamMulaiBelumDipilih.isVisible) {
            displayFailure("Pilih Jam Mulai terlebih dahulu")
            return
        }
        // The tag holds the date millis set by init or the date picker.
        val startTimeLong = binding.etTanggal.tag as Long
        // Slot times are split on colons, so "09:30" becomes ["09","30"]. dropLastWhile removes
        // trailing empty pieces, such as the one produced by "09:30:".
        val timeStart =
            binding.tvWaktuMulaiDallabex.text.toString().split(":".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
        val timeEnd =
            binding.tvWaktuSelesaiDallabex.text.toString().split(":".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
        // Both times land on the selected day. For a tag of 5 March 14:22:10 with slot
        // 09:30–10:30, startTime is 5 March 09:30:00.000 and endTime is 5 March 10:30:00.000.
        val calendarStart = Calendar.getInstance()
        calendarStart.timeInMillis = startTimeLong
        calendarStart.set(Calendar.SECOND, 0)
        calendarStart.set(Calendar.MILLISECOND, 0)
        calendarStart.set(Calendar.HOUR_OF_DAY, timeStart[0].toInt())
        calendarStart.set(Calendar.MINUTE, timeStart[1].toInt())
        val startTime = calendarStart.timeInMillis
        calendarStart.set(Calendar.HOUR_OF_DAY, timeEnd[0].toInt())
        calendarStart.set(Calendar.MINUTE, timeEnd[1].toInt())
        val endTime = calendarStart.timeInMillis
        // This is null when the category list is empty, since the spinner then has no selected
        // item.
        val spesialisasi = binding.spKategori.selectedItem as? Spesialisasi
        if (spesialisasi == null) {
            displayFailure("Pilih Kategori terlebih dahulu")
            return
        }
        spesialisasi.id
        val description = binding.etCatatan.text.toString()

        // Without a counsellor id the screen reports an error and closes after 2 seconds.
        if (konselor?.valmevelUserId == null) {
            displayFailure("Terjadi kesalahan, silahkan coba kembali")
            lifecycleScope.launch {
                delay(2000L)
                finish()
            }
            return
        }
        // konselor, its id and selectedTypeId are non-null here, as checked above.
        presenter.checkVerification(
            konselor!!.valmevelUserId!!,
            startTime,
            endTime,
            description,
            spesialisasi.id.toLong(),
            selectedTypeId!!
        )
    }

    private fun setExtraData() {
        konselor = intent.getParcelableExtra(KONSELOR_KEY)
        voucherCode = intent.getStringExtra(VOUCHER_CODE_KEY) ?: ""
    }

    /**
     * Without any types the screen shows an error and closes after 1 second. Clearing isSelected
     * means no type appears chosen, which matches selectedTypeId starting as null.
     */
    private fun init() {
        if (konselor?.jenisDallabex == null) {
            displayFailure("Terjadi kesalahan, silahkan coba lagi nanti")
            lifecycleScope.launch {
                delay(1000L)
                finish()
            }
            return
        }

        konselor!!.jenisDallabex!!.forEach {
            it.isSelected = false
        }

        val typeAdapter =
            PilihJadwalDallabexTypeAdapter(konselor!!.jenisDallabex!!)

        typeAdapter.setOnClickListener(object : PilihJadwalDallabexTypeAdapter.OnClickListener {
            override fun onItemClickListener(type: JenisDallabex, position: Int) {
                // Positional destructuring of JenisDallabex gives the type id, the actual price
                // and the discount price, in that order.
                val (typeId, actualPriceIdr, discountPriceIdr) = type


                if (konselor?.jenisDallabex == null) {
                    displayFailure("Terjadi kesalahan, silahkan coba lagi nanti")
                    return
                }

                konselor!!.jenisDallabex!!.forEach {
                    it.isSelected = false
                }

                // All rows are redrawn unselected first, then only the tapped row is marked and
                // refreshed.
                typeAdapter.notifyItemRangeChanged(0, konselor!!.jenisDallabex!!.size)
                konselor!!.jenisDallabex!![position].isSelected = true
                typeAdapter.notifyItemChanged(position)

                selectedTypeId = typeId

                // The discount price wins when present, then the actual price, then 0. For
                // example, with discount null and actual 150000, 150000 is formatted.
                val actualPrice = discountPriceIdr ?: actualPriceIdr ?: 0
                binding.totalPilihJadwalDallabex.setText(RupiahFormatter.format(actualPrice))
                // Refetches slots for the new type on the currently chosen date.
                fetchJadwalKonselor()
            }
        })

        binding.rvDallabexType.adapter = typeAdapter

        // The slot sheet opens only after a type is chosen. Its callback shows the start and end
        // of the chosen slot.
        binding.layoutJamMulai.setOnClickListener {
            if (selectedTypeId == null) {
                displayInfo("Harap pilih salah satu Jenis Dallabex terlebih dahulu")
                binding.rvDallabexType.requestFocus()
                return@setOnClickListener
            }
            val bottomSheet =
                PilihJadwalBottomSheetFragment(jamSesis) {
                    binding.layoutJamMulaiDipilih.visibility = View.VISIBLE
                    showJamDipilih(true)
                    binding.tvWaktuMulaiDallabex.text = it.jamAwal
                    binding.tvWaktuSelesaiDallabex.text = it.jamAkhir
                }
            bottomSheet.show(supportFragmentManager, PilihJadwalBottomSheetFragment::class.java.name)
        }

        // Start and end come from one slot, so the end row opens the same picker.
        binding.layoutJamSelesai.setOnClickListener {
            binding.layoutJamMulai.performClick()
        }

        // The default date is today, including the current time-of-day. The tag is what fetch and
        // submission read.
        val calendar = Calendar.getInstance()
        val timeInMillis = calendar.timeInMillis
        binding.etTanggal.setText(AppUtils.formatDate(timeInMillis, "d MMMM yyyy"))
        binding.etTanggal.tag = timeInMillis

        // An empty list is used when the counsellor has no specialisations, which leaves the
        // spinner with no selection.
        val categoryAdapter =
            ArrayAdapter(
                applicationContext,
                R.layout.custom_spinner,
                konselor?.spesialisasi ?: listOf()
            )
        binding.spKategori.adapter = categoryAdapter
        binding.spKategori.setSelection(0)
    }

    /**
     * The picker opens on the date stored in the tag.
     */
    private fun pilihTanggalDallabex() {
        calendar.timeInMillis = binding.etTanggal.tag as Long
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // Day, month and year are read from the DatePicker rather than from the lambda's
        // parameters.
        val datePickerDialog = DatePickerDialog(this, { datePicker, _, _, _ ->
            calendar.set(Calendar.DAY_OF_MONTH, datePicker.dayOfMonth)
            calendar.set(Calendar.MONTH, datePicker.month)
            calendar.set(Calendar.YEAR, datePicker.year)

            binding.etTanggal.setText(AppUtils.formatDate(calendar.timeInMillis, "d MMMM yyyy"))
            binding.etTanggal.tag = calendar.timeInMillis
            fetchJadwalKonselor()
        }, year, month, day)

        // With a null listener, the "Batal" button only dismisses the dialog.
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Batal", null as DialogInterface.OnClickListener?)

        val datePicker = datePickerDialog.datePicker
        // Starting one second before now keeps today selectable while blocking earlier days.
        datePicker.minDate = System.currentTimeMillis() - 1000

        datePickerDialog.show()
    }

    /**
     * Requires both the counsellor id and a chosen type. Clearing jamSesis first makes
     * pilihJamLoading show the shimmer until onJadwalFetched adds results.
     */
    private fun fetchJadwalKonselor() {
        if (konselor?.valmevelUserId == null || selectedTypeId == null) {
            displayInfo("Pastikan memilih salah satu Jenis Dallabex terlebih dahulu")
            return
        }
        jamSesis.clear()
        presenter.fetchJadwal(
            konselor!!.valmevelUserId!!,
            selectedTypeId!!,
            binding.etTanggal.tag as Long
        )
        pilihJamLoading()
    }

    /**
     * Swaps the picked time rows with the "not chosen" placeholders. Submission checks the start
     * placeholder's visibility.
     */
    internal fun showJamDipilih(boolean: Boolean) {
        binding.layoutJamMulaiDipilih.visibility = if (boolean) View.VISIBLE else View.GONE
        binding.layoutJamSelesaiDipilih.visibility = if (boolean) View.VISIBLE else View.GONE
        binding.tvJamMulaiBelumDipilih.visibility = if (boolean) View.GONE else View.VISIBLE
        binding.tvJamSelesaiBelumDipilih.visibility = if (boolean) View.GONE else View.VISIBLE
    }

    // No sessions yet: hide the time pickers and show the shimmer; otherwise the reverse
    private fun pilihJamLoading() {
        // If a fetch returns no slots, the list stays empty after onJadwalFetched, so the shimmer
        // stays on and the time rows stay hidden.
        if (jamSesis.size == 0) {
            binding.layoutJamMulai.toggleVisibility({
                binding.layoutJamMulaiLoading.toggleShimmer(true) {}
            }, false)
            binding.layoutJamSelesai.toggleVisibility({
                binding.layoutJamSelesaiLoading.toggleShimmer(true) {}
            }, false)
        } else {
            binding.layoutJamMulaiLoading.toggleShimmer(false) {
                binding.layoutJamMulai.toggleVisibility({}, true)
            }
            binding.layoutJamSelesaiLoading.toggleShimmer(false) {
                binding.layoutJamSelesai.toggleVisibility({}, true)
            }
        }
    }

    companion object {
        private const val KONSELOR_KEY = "konselor"
        private const val VOUCHER_CODE_KEY = "voucher_code_key"

        @JvmStatic
        fun start(context: Context, konselor: Konselor?, voucherCode: String?) {
            context.startActivity(Intent(context, PilihJadwalDallabexActivity::class.java).apply {
                putExtra(KONSELOR_KEY, konselor)
                putExtra(VOUCHER_CODE_KEY, voucherCode)
            })
        }
    }

    /**
     * Appends to the list that fetchJadwalKonselor cleared. It then resets to the unpicked state,
     * so a slot chosen before the refetch must be chosen again.
     */
    override fun onJadwalFetched(jamSesis: List<JamSesi>) {
        this.jamSesis.addAll(jamSesis)
        pilihJamLoading()
        showJamDipilih(false)
    }

    /**
     * Opens confirmation with the new transaction id and the voucher, then finishes this screen so
     * that back does not return to it.
     */
    override fun onTransaksiCreated(sesi: Sesi) {
        KonfirmasiPesanDallabexActivity.start(this, sesi.transaksiId, voucherCode)
        finish()
    }

    private fun setupPresenter() {
        presenter = PilihJadwalDallabexPresenter(this, this)
    }

}
