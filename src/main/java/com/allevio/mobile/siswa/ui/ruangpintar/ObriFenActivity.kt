/*
 * Lists the active study rooms page by page and opens a joined room's link. ObriFenPresenter gets
 * three lambdas: onRoomsLoaded for a page, one that shows a failure message, and one that opens a
 * link in another app. The adapter's join lambda switches the client's callback to LinkCallback
 * before sending the join request. offset, limit and isLastPage track the paging, and
 * onRoomsLoaded appends each page.
 */
package com.allevio.mobile.siswa.ui.ruangpintar

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.ruangpintar.ListRuangPintar
import obrifen.LinkCallback
import obrifen.ObriFenAdapter
import obrifen.ObriFenPresenter
import velvevia.SwipeRefreshHandler

/**
 * Ruang Pintar: the study rooms active now (ObriFenPresenter, get-list-ruang-pintar-active) as
 * cards (ObriFenAdapter), offset and limit paging; joining a room opens its link outside the app.
 */
class ObriFenActivity : NetworkAwareActivity() {
    lateinit var presenter: ObriFenPresenter
    lateinit var adapter: ObriFenAdapter
    val items = ArrayList<ListRuangPintar>()
    var offset = 0
    var limit = 10
    var isLastPage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_obrifen)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.ruang_pintar))
        presenter = ObriFenPresenter(this, ::onRoomsLoaded, { displayFailure(getString(R.string.gagal_ruang_pintar)) },
            { link -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) })
        // A card's join button (app.clicks.ClickDispatcher 18) joins the room; LinkCallback hands
        // the room's link to onLink.
        adapter = ObriFenAdapter { room ->
            presenter.client.callback = LinkCallback(presenter)
            try {
                // A null room id throws here; the exception is caught and printed but not shown.
                presenter.service.joinRuangPintar(room.ruangPintarId!!.toLong(), presenter.storage.getUserId())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val rv = findViewById<RecyclerView>(R.id.rvRuangPintar)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
        findViewById<SwipeRefreshLayout>(R.id.srlRuangPintar).setOnRefreshListener(SwipeRefreshHandler(this, 3))
        presenter.loadRuangPintar(offset, limit)
    }

    fun onRoomsLoaded(rooms: List<ListRuangPintar>) {
        items.addAll(rooms)
        // Example: with limit 10, a page of 7 rooms sets isLastPage and moves offset from 20 to
        // 27, while a full page of 10 leaves more to load.
        isLastPage = rooms.size < limit
        offset += rooms.size
        // A new ArrayList copy is submitted, so the adapter gets a list separate from items.
        adapter.submitList(ArrayList(items))
        findViewById<SwipeRefreshLayout>(R.id.srlRuangPintar).isRefreshing = false
    }
}
