package com.allevio.mobile.siswa.ui.telmevan.event.semua

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.NetworkAwareActivity
import app.seltedor.filter.FilterSelection
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.telmevan.Event
import com.allevio.mobile.siswa.ui.telmevan.search.picked
import event.EventAdapter
import event.EventPresenter
import androidx.core.widget.NestedScrollView
import app.ui.ActivityResultHandler
import app.ui.adapter.ActivityCallbacks

/**
 * Kursus: all events (popular ones, or those of the institution in "seltedorByInstitusi"), a page
 * at a time, in event.EventAdapter's full-width cards, whose rows open the event; the next page comes at the
 * list's bottom (popular: app.ui.ActivityResultHandler, an institution's: app.ui.adapter
 * .ActivityCallbacks); the filter button is app.clicks4.ClickRouter 26, whose category and location then list the
 * matching events (EventPresenter.loadEventsByDate sends the filter's get-events-populer).
 */
class EventSemuaActivity : NetworkAwareActivity(), EventPresenter.EventView {

    var presenter: EventPresenter? = null
    val eventPresenter: EventPresenter? get() = presenter
    val events = ArrayList<Event>()
    val eventAdapter = EventAdapter(this).apply { fullWidth = true }
    var filterSelection = FilterSelection()
    /** The institution whose events are listed; 0 lists the popular events. */
    var filterId = 0L
    var isLoading = false
    var allLoaded = false
    var offset = 0
    val limit = 10
    val loadedOffset: Int get() = offset
    /** Page size of the institution's events. */
    val timestamp = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_semua)
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.seltedor_event)
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<View>(R.id.tvFilter).setOnClickListener(app.clicks4.ClickRouter(this, 26))
        presenter = EventPresenter(this, this)
        filterId = intent.getLongExtra("seltedorByInstitusi", 0L)
        findViewById<RecyclerView>(R.id.rvEvent).apply { layoutManager = LinearLayoutManager(this@EventSemuaActivity); adapter = eventAdapter }
        findViewById<NestedScrollView>(R.id.nsvEvent).setOnScrollChangeListener(
            if (filterId != 0L) ActivityCallbacks(this, 2) else ActivityResultHandler(this, 4))
        isLoading = true
        if (filterId != 0L) presenter!!.loadNearbyEvents(offset, offset + timestamp, filterId)
        else presenter!!.loadPopularEvents(offset, offset + limit)
    }

    override fun showEvents(eventList: List<Event?>?) {
        isLoading = false
        // The filter's search runs over all events: an institution's list keeps its own.
        val page = eventList?.filterNotNull()?.filter { filterId == 0L || it.institusiId == filterId } ?: emptyList()
        allLoaded = page.size < limit
        events.addAll(page)
        offset = events.size
        eventAdapter.addEvents(page)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            data.getParcelableExtra<FilterSelection>("filter")?.let { filterSelection = it }
            events.clear()
            eventAdapter.clearEvents()
            presenter!!.loadEventsByDate(picked(filterSelection.secondaryItems), picked(filterSelection.tertiaryItems), "")
        }
    }
}
