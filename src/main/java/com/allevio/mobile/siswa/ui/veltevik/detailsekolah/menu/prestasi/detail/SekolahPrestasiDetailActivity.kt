/*
 * Pages through a school's achievements horizontally, one per screen. The list is parsed from the
 * JSON_STRING extra, so nothing is fetched. PrestasiLoadingCoroutine runs with true before setup
 * and with false after it. A PagerSnapHelper makes each swipe settle on one item. A scroll
 * listener keeps currentPosition on the first fully visible item.
 */
package com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.prestasi.detail

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.base.NetworkAwareActivity
import app.binding.ActivitySekolahPrestasiDetailBinding
import app.core2.setupTransparentStatusBar
import app.veltevik.prestasi.PrestasiAdapter
import app.veltevik.prestasi.PrestasiListType
import app.veltevik.prestasi.PrestasiLoadingCoroutine
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.veltevik.Prestasi
import com.google.gson.Gson

/**
 * The school's achievements one at a time (the Prestasi menu's "see all"): the list comes as JSON
 * in [JSON_STRING]; [IS_GURU] picks the teachers' wording. The previous/next and close taps
 * (`app.clicks2.ClickActionListener` 26, `app.vellatia.ClickDispatcher` 20, `app.click.ClickDispatcher`
 * 26) move [currentPosition] within [totalItems].
 */
class SekolahPrestasiDetailActivity : NetworkAwareActivity() {
    lateinit var bind: ActivitySekolahPrestasiDetailBinding
    /**
     * Updated only by the scroll listener; it starts at 0.
     */
    var currentPosition = 0
    /**
     * Fixed at the size of the parsed list; it is set once in onCreate.
     */
    var totalItems = 0
    val prestasiList = ArrayList<Prestasi>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivitySekolahPrestasiDetailBinding.inflate(layoutInflater)
        setContentView(bind.root)
        setupTransparentStatusBar(bind.root)
        PrestasiLoadingCoroutine(true, this).run()

        // A missing extra parses as "[]", giving an empty list and totalItems 0.
        val list: List<Prestasi>? = Gson().fromJson(intent.getStringExtra(JSON_STRING) ?: "[]", PrestasiListType().type)
        prestasiList.addAll(list ?: emptyList())
        totalItems = prestasiList.size
        bind.rvPrestasi.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Snapping makes a swipe stop on one whole item, so the first fully visible item is the
        // one shown.
        PagerSnapHelper().attachToRecyclerView(bind.rvPrestasi)
        // IS_GURU defaults to false when the extra is absent.
        bind.rvPrestasi.adapter = PrestasiAdapter(prestasiList, intent.getBooleanExtra(IS_GURU, false))
        bind.rvPrestasi.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // This is -1 mid-swipe when no item is fully visible; currentPosition then keeps
                // its last value.
                val first = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                if (first >= 0) currentPosition = first
            }
        })

        PrestasiLoadingCoroutine(false, this).run()
        bind.layoutHeader.tvHeaderTitle.text = getString(R.string.prestasi)
    }

    companion object {
        const val JSON_STRING = "com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.prestasi.detail.JsonString"
        const val IS_GURU = "com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.prestasi.detail.IsGuru"
    }
}
