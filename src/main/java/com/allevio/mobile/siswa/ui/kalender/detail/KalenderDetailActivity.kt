/*
 * Shows one calendar agenda picked by the "agendaId" extra. onCreate builds the
 * AgendaReminderPresenter by hand, setting its view, session and client, then installs
 * AgendaDetailCallback on that client and requests the detail. The answer comes back through
 * showDetail, which fills the text views and only then attaches the reminder switch, payment row
 * and link listeners, so none of them can fire before an agenda is loaded. setReminder sets the
 * switch from a nullable flag.
 */
package com.allevio.mobile.siswa.ui.kalender.detail

import android.view.View
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.base.NetworkAwareActivity
import app.di.ServiceLocator
import app.kalender4.KalenderCheckedListener
import app.ui.UserPreferenceManager
import app.util.AppUtils
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.kalender.Agenda
import config.ApiConstants
import logging.AppLogger
import remote.api.ApiCaller

/**
 * One agenda of the calendar ("agendaId" extra): its title, time, place and description, with the
 * reminder switch (KalenderCheckedListener kind 0) and its link (ViewClickListener kind 24).
 */
class KalenderDetailActivity : NetworkAwareActivity(), AgendaReminderPresenter.AgendaReminderView {
    lateinit var presenter: AgendaReminderPresenter
    lateinit var agenda: Agenda
    /**
     * Stays 0 when the extra is absent, and that 0 is still sent in the request.
     */
    var agendaId: Long = 0L
    /** The views the dispatchers read: the agenda's payment reminder row (clicks.ClickDispatcher 18). */
    class Views(val layout: View)
    val binding by lazy { Views(findViewById(R.id.layoutPembayaran)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kalender_detail)
        enableToolbarBackButton()
        agendaId = intent.getLongExtra("agendaId", 0L)
        presenter = AgendaReminderPresenter().apply {
            view = this@KalenderDetailActivity
            session = UserPreferenceManager(this@KalenderDetailActivity)
            callbackHolder = ServiceLocator.apiClient()
        }
        // Set before the request so the answer reaches AgendaDetailCallback and, through the
        // presenter, this view.
        presenter.callbackHolder.callback = AgendaDetailCallback(presenter)
        try {
            ApiCaller(presenter.callbackHolder)
                .getDetailAgendaKalender(ApiConstants.GROUP_ID, presenter.session.getUserId(), agendaId)
        } catch (e: Exception) {
            // A failure while sending is only logged, and the screen stays empty.
            AppLogger.logError(e)
        }
    }

    override fun showDetail(detail: Agenda?) {
        // A null detail leaves agenda uninitialised and attaches no listeners.
        agenda = detail ?: return
        findViewById<TextView>(R.id.tvJudul).text = agenda.judul
        findViewById<TextView>(R.id.tvWaktu).text = getString(
            R.string.jam_agenda,
            AppUtils.formatDate(agenda.waktuMulai, "EEEE, dd MMMM yyyy HH:mm"),
            AppUtils.formatDate(agenda.waktuSelesai, "HH:mm")
        )
        findViewById<TextView>(R.id.tvLokasi).text = agenda.lokasi
        findViewById<TextView>(R.id.tvDeskripsi).text = agenda.deskripsi
        // The switch gets its state before its listener is attached, so this initial setting does
        // not trigger KalenderCheckedListener.
        setReminder(agenda.isIngatkan)
        findViewById<SwitchCompat>(R.id.switchIngatkan).setOnCheckedChangeListener(KalenderCheckedListener(this, 0))
        binding.layout.setOnClickListener(clicks.ClickDispatcher(this, 18))
        findViewById<TextView>(R.id.tvLink).setOnClickListener(app.clicks4.ViewClickListener(this, 24))
    }

    override fun setReminder(ingatkan: Boolean?) {
        // A null flag counts as off.
        findViewById<SwitchCompat>(R.id.switchIngatkan).isChecked = ingatkan == true
    }

    companion object {
        const val REQUEST_CODE = 1
    }
}
