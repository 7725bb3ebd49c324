/*
 * Lets the user pick a new date and counseling session for an existing transaction, then sends the
 * new start and end times through ReschedulePresenter. start() packs three Long ids into the
 * Intent, and onCreate reads them back. initView stores today's date as the tag of etTanggal, and
 * fetchJadwalKonselor then asks the presenter for that date's sessions. The presenter answers
 * through onJadwalFetched, which fills jamSesis and switches the time rows from loading to
 * selectable. One Calendar is shared by the date picker and the confirm step, so the last picked
 * date is the day the chosen hour:minute texts are placed on.
 */
package com.allevio.mobile.siswa.dallabex.ui.reschedule

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.util.AppUtils
import app.base.NetworkAwareActivity as EasyActivity
import com.allevio.mobile.siswa.data.model.JamSesi
import com.allevio.mobile.siswa.dallabex.R
import com.allevio.mobile.siswa.dallabex.databinding.ActivityRescheduleBinding
import com.allevio.mobile.siswa.dallabex.ui.detailkonselor.pilihjadwalkonseling.PilihJadwalBottomSheetFragment
import databinding.DialogKonfirmasiReschedulingBinding
import extensions.disableInput
import extensions.setVisible
import extensions.toggleEnabled
import java.util.Calendar

class RescheduleActivity : EasyActivity(), ReschedulePresenter.CallbackPresenter {

    companion object {
        private const val TRANSAKSI_ID =
            "com.allevio.mobile.siswa.dallabex.ui.reschedule.transaksiIdKey"
        private const val VALMEVEL_USER_ID =
            "com.allevio.mobile.siswa.dallabex.ui.reschedule.valmevelUserIdKey"
        private const val JENIS_DALLABEX_ID =
            "com.allevio.mobile.siswa.dallabex.ui.reschedule.jenisDallabexIdKey"

        @JvmStatic
        fun start(context: Context, transaksiId: Long, valmevelUserId: Long, jenisDallabexId: Long) {
            Intent(context, RescheduleActivity::class.java).also {
                it.putExtra(TRANSAKSI_ID, transaksiId)
                it.putExtra(VALMEVEL_USER_ID, valmevelUserId)
                it.putExtra(JENIS_DALLABEX_ID, jenisDallabexId)

                context.startActivity(it)
            }
        }
    }

    /**
     * Cleared before every fetch and filled by onJadwalFetched; an empty list is what makes
     * pilihJamLoading show the loading state.
     */
    private val jamSesis = ArrayList<JamSesi>()
    /**
     * Holds the selected date; the date picker changes its day, month and year, and the confirm
     * step changes its hour and minute.
     */
    private val calendar = Calendar.getInstance()

    /**
     * -1 marks an id that was not passed in the Intent, matching the getLongExtra defaults below.
     */
    private var transaksiId: Long = -1
    private var valmevelUserId: Long = -1
    private var jenisDallabexId: Long = -1

    private val presenter = ReschedulePresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityRescheduleBinding.inflate(layoutInflater)
        setContentView(bind.root)

        enableToolbarBackButton()
        setToolbarTitle("Ganti Jadwal")

        transaksiId = intent.getLongExtra(TRANSAKSI_ID, -1)
        valmevelUserId = intent.getLongExtra(VALMEVEL_USER_ID, -1)
        jenisDallabexId = intent.getLongExtra(JENIS_DALLABEX_ID, -1)

        initView()
        // Must run after initView, because the fetch reads etTanggal.tag as Long and that tag is
        // only set there.
        fetchJadwalKonselor()
    }

    /**
     * Builds both times from the texts the session picker wrote, e.g. "09:30" and "10:30". Split
     * on ':', these set hour 9, minute 30 on the calendar's current date, with seconds and millis
     * zeroed. The end time then reuses the same day, so it lands 3,600,000 ms after the start.
     */
    private fun onConfirmRescheduleClick(dialog: AlertDialog, view: View) {
        val catatan = bind.etCatatan.text.toString()
        val waktuMulai = bind.tvWaktuMulaiDallabex.text.toString()
            .split(":")

        val waktuSelesai = bind.tvWaktuSelesaiDallabex.text.toString()
            .split(":")

        with(calendar) {
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            set(Calendar.HOUR_OF_DAY, waktuMulai[0].toInt())
            set(Calendar.MINUTE, waktuMulai[1].toInt())
        }
        val jamMulai = calendar.timeInMillis

        with(calendar) {
            set(Calendar.HOUR_OF_DAY, waktuSelesai[0].toInt())
            set(Calendar.MINUTE, waktuSelesai[1].toInt())
        }
        val jamSelesai = calendar.timeInMillis

        presenter.sendReschedule(this, transaksiId, valmevelUserId, jamMulai, jamSelesai, catatan)
        // The dialog closes right after sending; success is reported later through
        // doneRescheduling, which closes the screen.
        dialog.dismiss()
    }

    private fun onPilihJamClick(view: View) {
        // A session carries both its start and end, so one pick fills both time texts and hides
        // the placeholder labels.
        PilihJadwalBottomSheetFragment(jamSesis, { jamSesi ->
            bind.layoutJamMulaiDipilih.visibility = View.VISIBLE
            showJamDipilih(true)
            bind.tvWaktuMulaiDallabex.text = jamSesi.jamAwal
            bind.tvWaktuSelesaiDallabex.text = jamSesi.jamAkhir
        }).show(
            supportFragmentManager, PilihJadwalBottomSheetFragment::class.java.name
        )
    }

    private fun onJamSelesaiClick(view: View) {
        // The end-time row has no picker of its own; it opens the same session sheet as the
        // start-time row.
        bind.layoutJamMulai.performClick()
    }

    private fun onTanggalClick(view: View) {
        pilihTanggalDallabex()
    }

    private fun onBackClick(view: View) {
        finish()
    }


    private fun onDismissDialogClick(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    private fun onUbahJadwalClick(view: View) {
        // This placeholder label stays visible until a session is picked, so its visibility is the
        // check for "no time chosen".
        if (bind.tvJamMulaiBelumDipilih.isVisible) {
            displayFailure("Pilih Jam Mulai terlebih dahulu")
            return
        }

        val catatan = bind.etCatatan.text.toString()
        if (catatan.isEmpty()) {
            displayFailure("Catatan tidak boleh kosong")
            return
        }

        // The confirmation dialog's buttons receive the dialog itself so their handlers can
        // dismiss it.
        val binding = DialogKonfirmasiReschedulingBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(this)
            .setView(binding.root)
        val dialog = builder.create()

        binding.apply {
            tvKonfirmasiRescheduleTitle.text = getString(R.string.konfirmasi_perubahan_jadwal)
            tvKonfirmasiRescheduleSubtitle.text = getString(R.string.konfirmasi_perubahan_jadwal_desc)

            btnKonfirmasiBatal.setTextColor(
                ContextCompat.getColor(this@RescheduleActivity, com.allevio.mobile.siswa.R.color.silver_grey)
            )
            btnKonfirmasiIya.text = getText(com.allevio.mobile.siswa.R.string.ya)
            btnKonfirmasiBatal.text = getText(com.allevio.mobile.siswa.R.string.tidak)
            btnKonfirmasiBatal.setOnClickListener { onDismissDialogClick(dialog, it) }
            btnKonfirmasiIya.setOnClickListener { onConfirmRescheduleClick(dialog, it) }
        }

        dialog.show()
    }

    override fun doneRescheduling() {
        displaySuccess("Rescheduling berhasil!")
        finish()
    }

    private fun fetchJadwalKonselor() {
        // Sessions from a previously chosen date are dropped before the new request, which also
        // puts the time rows back into loading.
        jamSesis.clear()
        presenter.fetchJadwal(
            valmevelUserId,
            jenisDallabexId,
            bind.etTanggal.tag as Long
        )
        pilihJamLoading()
    }

    private fun initView() {
        bind.apply {
            etTanggal.apply {
                disableInput()
                setOnClickListener { onTanggalClick(it) }
                setText(AppUtils.formatDate(calendar.timeInMillis, "d MMMM yyyy"))
                tag = calendar.timeInMillis
            }

            layoutJamMulai.setOnClickListener { onPilihJamClick(it) }
            layoutJamSelesai.setOnClickListener { onJamSelesaiClick(it) }

            btnBatalReschedule.setOnClickListener { onBackClick(it) }

            btnRescheduleUbahJadwal.setOnClickListener { onUbahJadwalClick(it) }
        }
    }

    private fun pilihJamLoading() {
        // Show the loading shimmer while no sessions are loaded, otherwise show the time pickers
        if (jamSesis.isEmpty()) {
            bind.layoutJamMulai.toggleEnabled({
                bind.layoutJamMulaiLoading.setVisible(true) { }
            }, false)
            bind.layoutJamSelesai.toggleEnabled({
                bind.layoutJamSelesaiLoading.setVisible(true) { }
            }, false)
        } else {
            bind.layoutJamMulaiLoading.setVisible(false) {
                bind.layoutJamMulai.toggleEnabled({ }, true)
            }
            bind.layoutJamSelesaiLoading.setVisible(false) {
                bind.layoutJamSelesai.toggleEnabled({ }, true)
            }
        }
    }

    private fun pilihTanggalDallabex() {
        // Restores the calendar from the saved date so the picker opens on the currently shown
        // day.
        calendar.timeInMillis = bind.etTanggal.tag as Long
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // Only day, month and year are changed here; the calendar's hour and minute are left as
        // they were until the confirm step sets them.
        DatePickerDialog(this, { _, y, m, d ->
            with(calendar) {
                set(Calendar.DAY_OF_MONTH, d)
                set(Calendar.MONTH, m)
                set(Calendar.YEAR, y)
            }
            bind.etTanggal.apply {
                setText(AppUtils.formatDate(calendar.timeInMillis, "d MMMM yyyy"))
                tag = calendar.timeInMillis
            }
            // A new date needs that date's sessions, so the list is fetched again.
            fetchJadwalKonselor()
        }, year, month, day).apply {
            setButton(
                DatePickerDialog.BUTTON_NEGATIVE, "Batal", null as DialogInterface.OnClickListener?
            )
            // The minimum is one second before now, so today stays selectable while earlier days
            // are blocked.
            datePicker.minDate = System.currentTimeMillis() - 1000
        }.show()
    }

    /**
     * Keeps the chosen-time views and the placeholder labels of both rows opposite to each other.
     */
    fun showJamDipilih(isDipilih: Boolean) {
        bind.layoutJamMulaiDipilih.isVisible = isDipilih
        bind.layoutJamSelesaiDipilih.isVisible = isDipilih
        bind.tvJamMulaiBelumDipilih.isVisible = !isDipilih
        bind.tvJamSelesaiBelumDipilih.isVisible = !isDipilih
    }

    lateinit var bind: ActivityRescheduleBinding

    /**
     * Any session chosen before this fetch is cleared from view, since it may not exist on the
     * newly fetched date.
     */
    override fun onJadwalFetched(jamSesis: List<JamSesi>) {
        this.jamSesis.addAll(jamSesis)
        pilihJamLoading()
        showJamDipilih(false)
    }
}
