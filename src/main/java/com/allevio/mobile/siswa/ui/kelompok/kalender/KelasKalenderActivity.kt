/*
 * Shows a group's calendar in two lists, sessions and tasks, both served by one
 * KalenderSesiPresenter keyed by "SESI" or "TUGAS". Each count answer arrives in showSesiCount or
 * showTugasCount, which fills the count text and only then asks for a first page of at most five
 * items. Those pages land in showSesiList and showTugasList. The adapters are given the activity's
 * own lists, so results are added to those lists and the adapters notified.
 */
package com.allevio.mobile.siswa.ui.kelompok.kalender

import android.os.Bundle
import android.widget.TextView
import app.base.NetworkAwareActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.KalenderSesiPresenter
import app.sesi.KalenderSesiAdapter
import app.sesi.KalenderTugasAdapter
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.kelompok.KalenderSesi

/**
 * A class group's calendar ("kelompokId"): how many sessions and tasks it has, and their first
 * page, the tasks in app.sesi.KalenderTugasAdapter (its row taps wait for app.clicks.ClickDispatcher(11)).
 */
class KelasKalenderActivity : NetworkAwareActivity(), KalenderSesiPresenter.KalenderSesiView {
    lateinit var presenter: KalenderSesiPresenter
    var kelompokId = 0L
    val sesiList = ArrayList<KalenderSesi>()
    val tugasList = ArrayList<KalenderSesi>()
    val sesiAdapter = KalenderSesiAdapter()
    val tugasAdapter = KalenderTugasAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kelas_kalender)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.kalender_kelas))
        // Read as a Long here, unlike the group pages that pass a whole Kelompok; it defaults to
        // 0.
        kelompokId = intent.getLongExtra("kelompokId", 0)
        // The adapter reads this same list object, so the addAll calls below are enough for it to
        // see new rows.
        sesiAdapter.sesiList = sesiList
        sesiAdapter.context = this
        findViewById<RecyclerView>(R.id.rvSesi).apply { layoutManager = LinearLayoutManager(context); adapter = sesiAdapter }
        tugasAdapter.tugasList = tugasList
        tugasAdapter.context = this
        findViewById<RecyclerView>(R.id.rvTugas).apply { layoutManager = LinearLayoutManager(context); adapter = tugasAdapter }
        presenter = KalenderSesiPresenter(this, this)
        // The two counts are requested independently and may come back in either order.
        presenter.loadSesiCount(kelompokId, "SESI")
        presenter.loadSesiCount(kelompokId, "TUGAS")
    }

    override fun showSesiCount(sesiCount: Int) {
        findViewById<TextView>(R.id.tvJumlahSesi).text = getString(R.string.jumlah_sesi, sesiCount)
        // The page size is capped at five: 12 sessions ask for (0, 5), 3 ask for (0, 3), and 0
        // asks for nothing, so the list stays empty.
        if (sesiCount > 0) presenter.loadSesiPage(0, minOf(sesiCount, 5), kelompokId, "SESI")
    }

    override fun showTugasCount(tugasCount: Int) {
        findViewById<TextView>(R.id.tvJumlahTugas).text = getString(R.string.jumlah_tugas, tugasCount)
        if (tugasCount > 0) presenter.loadSesiPage(0, minOf(tugasCount, 5), kelompokId, "TUGAS")
    }

    override fun showSesiList(sesiList: List<KalenderSesi>) {
        // Appends to what is already listed.
        this.sesiList.addAll(sesiList)
        sesiAdapter.notifyDataSetChanged()
    }

    override fun showTugasList(tugasList: List<KalenderSesi>) {
        this.tugasList.addAll(tugasList)
        tugasAdapter.notifyDataSetChanged()
    }
}
