/*
 * Builds the course home screen from three independent popular lists: institutions, courses and
 * events. Each presenter gets this activity as its view and is asked for 0 and 5. Its show
 * callback clears the matching local list, refills it, and puts the rows into the adapter. The
 * back icon finishes the activity, and the other buttons hand their clicks to listener objects.
 * The companion and the nested object give equivalent static entry points that all go through
 * launch.
 */
package com.allevio.mobile.siswa.ui.telmevan.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.NetworkAwareActivity
import app.seltedor.institusi.InstitusiAdapter
import app.seltedor.institusi.InstitusiPresenter
import app.seltedor.list.SeltedorAdapter
import app.seltedor.list.SeltedorPresenter
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.telmevan.Event
import com.allevio.mobile.siswa.data.model.telmevan.Institusi
import com.allevio.mobile.siswa.data.model.telmevan.Seltedor
import event.EventAdapter
import event.EventPresenter

/**
 * Kursus (Seltedor Pintar) home: popular institutions, courses and events in the repo's
 * InstitusiAdapter, SeltedorAdapter and EventAdapter, whose rows open their detail screens; the
 * search (clicks.ClickDispatcher's else), all courses (listeners3.ClickHandler 4) and all events
 * (app.clicks4.ClickRouter 25).
 */
class SeltedorDashboardActivity : NetworkAwareActivity(), InstitusiPresenter.InstitusiView,
    SeltedorPresenter.SeltedorView, EventPresenter.EventView {

    /**
     * Assigned in onCreate; reading any of these earlier throws.
     */
    lateinit var institusiPresenter: InstitusiPresenter
    lateinit var seltedorPresenter: SeltedorPresenter
    lateinit var eventPresenter: EventPresenter
    /**
     * Local copies of each answer. showPopular copies the institution elements into the adapter's
     * own items list rather than handing it this list.
     */
    val institusis = ArrayList<Institusi>()
    val seltedors = ArrayList<Seltedor>()
    val events = ArrayList<Event>()
    val institusiAdapter = InstitusiAdapter(this)
    val seltedorAdapter = SeltedorAdapter(this)
    val eventAdapter = EventAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_seltedor_dashboard)
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.seltedor_title)
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<View>(R.id.bMiniquiz).setOnClickListener(app.clicks2.ClickActionListener(this, 6))
        findViewById<View>(R.id.tvSearch).setOnClickListener(clicks.ClickDispatcher(this, -1))
        findViewById<View>(R.id.bSeltedorSemua).setOnClickListener(app.listeners3.ClickHandler(this, 4))
        findViewById<View>(R.id.bEventSemua).setOnClickListener(app.clicks4.ClickRouter(this, 25))
        list(R.id.rvInstitusi, institusiAdapter)
        list(R.id.rvSeltedor, seltedorAdapter)
        list(R.id.rvEvent, eventAdapter)
        institusiPresenter = InstitusiPresenter(this, this)
        seltedorPresenter = SeltedorPresenter(this, this)
        eventPresenter = EventPresenter(this, this)
        // The three requests are sent one after another; each answer fills only its own section.
        institusiPresenter.loadPopular(0, 5)
        seltedorPresenter.loadPopuler(0, 5)
        eventPresenter.loadPopularEvents(0, 5)
    }

    /**
     * Gives a RecyclerView a LinearLayoutManager and an adapter; shared by the three lists.
     */
    private fun list(id: Int, adapter: RecyclerView.Adapter<*>) {
        findViewById<RecyclerView>(id).apply {
            layoutManager = LinearLayoutManager(this@SeltedorDashboardActivity)
            this.adapter = adapter
        }
    }

    /**
     * Replaces rather than appends, because both the local list and the adapter items are cleared
     * first. For example, an answer of five institutions leaves five in each list, even on a
     * repeat.
     */
    override fun showPopular(institusiList: List<Institusi>) {
        institusis.clear()
        institusis.addAll(institusiList)
        institusiAdapter.items.clear()
        institusiAdapter.items.addAll(institusis)
        institusiAdapter.notifyDataSetChanged()
    }

    /**
     * The same clear-and-refill as showPopular, except the rows go in through addItems and this
     * method makes no notify call.
     */
    override fun showSeltedor(kategoriList: List<Seltedor>) {
        seltedors.clear()
        seltedors.addAll(kategoriList)
        seltedorAdapter.items.clear()
        seltedorAdapter.addItems(seltedors)
    }

    /**
     * The list and its entries may both be null. A null list leaves events empty, and null entries
     * are dropped, so [a, null, b] shows a and b.
     */
    override fun showEvents(eventList: List<Event?>?) {
        events.clear()
        eventList?.filterNotNull()?.let { events.addAll(it) }
        eventAdapter.clearEvents()
        eventAdapter.addEvents(events)
    }

    companion object {
        const val REQUEST_CODE = 0

        /**
         * The only place that builds the intent; start and SeltedorDashboardLauncher.start
         * delegate to it.
         */
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, SeltedorDashboardActivity::class.java))
        }

        /** The name HomeFragment's "Go To Seltedor Pintar" action calls. */
        @JvmStatic
        fun start(context: Context) = launch(context)
    }

    /**
     * One more static entry for Java callers, behaving the same as the companion's start.
     */
    object SeltedorDashboardLauncher {
        @JvmStatic
        fun start(context: Context) = launch(context)
    }
}
