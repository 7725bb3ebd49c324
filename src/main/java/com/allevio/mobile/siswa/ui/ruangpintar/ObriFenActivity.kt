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
import obrifen.ObriFenAdapter
import obrifen.ObriFenPresenter
import velvevia.SwipeRefreshHandler

/**
 * Ruang Pintar: the study rooms active now (ObriFenPresenter, get-list-ruang-pintar-active) as
 * cards (ObriFenAdapter), offset and limit paging; a room's link opens outside the app.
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
        // Waits for the app.clicks dispatcher (18): a card's join button, through onItemClick.
        adapter = ObriFenAdapter { }
        val rv = findViewById<RecyclerView>(R.id.rvRuangPintar)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
        findViewById<SwipeRefreshLayout>(R.id.srlRuangPintar).setOnRefreshListener(SwipeRefreshHandler(this, 3))
        presenter.loadRuangPintar(offset, limit)
    }

    fun onRoomsLoaded(rooms: List<ListRuangPintar>) {
        items.addAll(rooms)
        isLastPage = rooms.size < limit
        offset += rooms.size
        adapter.submitList(ArrayList(items))
    }
}
