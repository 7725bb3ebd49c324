/*
 * Shows the newest and the most watched teacher videos as plain title rows. The presenter requests
 * both types and calls showVideos once for each. Each call replaces only its own type's list and
 * container, so the two replies may arrive in either order.
 */
package com.allevio.mobile.siswa.ui.bravitec

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.NetworkAwareActivity
import app.clicks4.ClickDispatcher2
import app.clicks4.ViewClickDispatcher
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.BraviTecVideo
import velvevia.SwipeRefreshHandler

/**
 * BraviTec: the newest and the most watched teacher videos. Rows are plain titles; the "see all"
 * links (app.clicks4.ViewClickDispatcher 8, Terbaru; app.clicks4.ClickDispatcher2 8, Terpopuler)
 * open LihatSemuaVideoActivity; pull-to-refresh goes through
 * velvevia.SwipeRefreshHandler 0.
 */
class BraviTecActivity : NetworkAwareActivity(), BraviTecPresenter.BraviTecView {

    /**
     * Kept alongside the rows for the dispatchers given this activity.
     */
    lateinit var presenter: BraviTecPresenter
    val terbaru = ArrayList<BraviTecVideo>()
    val terpopuler = ArrayList<BraviTecVideo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bravitec)
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.bravitec_title)
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        presenter = BraviTecPresenter(this, this)
        // Refresh goes through SwipeRefreshHandler with this activity and kind 0.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener(SwipeRefreshHandler(this, 0))
        findViewById<View>(R.id.tvLihatTerbaru).setOnClickListener(ViewClickDispatcher(this, 8))
        findViewById<View>(R.id.tvLihatTerpopuler).setOnClickListener(ClickDispatcher2(this, 8))
        presenter.loadData()
    }

    /**
     * Any tipeList other than "Terbaru" fills the Terpopuler list and container.
     */
    override fun showVideos(tipeList: String, videos: List<BraviTecVideo>) {
        val list = if (tipeList == "Terbaru") terbaru else terpopuler
        list.clear()
        list.addAll(videos)
        val container = findViewById<LinearLayout>(if (tipeList == "Terbaru") R.id.lyTerbaru else R.id.lyTerpopuler)
        // Cleared first, so reloading does not duplicate rows.
        container.removeAllViews()
        for (video in videos) {
            // setPadding takes pixels, so this gives 8 px above and below each title.
            container.addView(TextView(this).apply { text = video.namaKonten; setPadding(0, 8, 0, 8) })
        }
    }
}
