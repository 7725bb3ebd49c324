package com.allevio.mobile.siswa.ui.telmevan.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.base.NetworkAwareActivity
import app.seltedor.institusi.InstitusiPresenter
import app.seltedor.list.SeltedorPresenter
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.telmevan.Event
import com.allevio.mobile.siswa.data.model.telmevan.Institusi
import com.allevio.mobile.siswa.data.model.telmevan.Seltedor
import event.EventPresenter

/**
 * Kursus (Seltedor Pintar) home: popular institutions, courses and events. Rows are plain names
 * until the repo's InstitusiAdapter, SeltedorAdapter and EventAdapter build (they need the
 * shared click dispatchers).
 */
class SeltedorDashboardActivity : NetworkAwareActivity(), InstitusiPresenter.InstitusiView,
    SeltedorPresenter.SeltedorView, EventPresenter.EventView {

    lateinit var institusiPresenter: InstitusiPresenter
    lateinit var seltedorPresenter: SeltedorPresenter
    lateinit var eventPresenter: EventPresenter
    val institusis = ArrayList<Institusi>()
    val seltedors = ArrayList<Seltedor>()
    val events = ArrayList<Event>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_seltedor_dashboard)
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.seltedor_title)
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<View>(R.id.bMiniquiz).setOnClickListener(app.clicks2.ClickActionListener(this, 6))
        institusiPresenter = InstitusiPresenter(this, this)
        seltedorPresenter = SeltedorPresenter(this, this)
        eventPresenter = EventPresenter(this, this)
        institusiPresenter.loadPopular(0, 5)
        seltedorPresenter.loadPopuler(0, 5)
        eventPresenter.loadPopularEvents(0, 5)
    }

    private fun fill(containerId: Int, names: List<String?>) {
        val container = findViewById<LinearLayout>(containerId)
        container.removeAllViews()
        for (name in names) {
            container.addView(TextView(this).apply { text = name; setPadding(0, 8, 0, 8) })
        }
    }

    override fun showPopular(institusiList: List<Institusi>) {
        institusis.clear()
        institusis.addAll(institusiList)
        fill(R.id.lyInstitusi, institusis.map { it.nama })
    }

    override fun showSeltedor(kategoriList: List<Seltedor>) {
        seltedors.clear()
        seltedors.addAll(kategoriList)
        fill(R.id.lySeltedor, seltedors.map { it.nama })
    }

    override fun showEvents(eventList: List<Event?>?) {
        events.clear()
        eventList?.filterNotNull()?.let { events.addAll(it) }
        fill(R.id.lyEvent, events.map { it.nama })
    }

    companion object {
        const val REQUEST_CODE = 0

        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, SeltedorDashboardActivity::class.java))
        }
    }

    object SeltedorDashboardLauncher {
        @JvmStatic
        fun start(context: Context) = launch(context)
    }
}
