package com.allevio.mobile.siswa.ui.kelompok.pengumuman

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.kelompok.KalenderPengumuman
import com.allevio.mobile.siswa.ui.kelompok.pengumuman.detail.PengumumanDetailActivity

/**
 * All the class announcements of a group (extra "kelompokId": Long), five a page; one opens its
 * detail. Paging and pull-to-refresh go through the announcement listeners.
 */
class PengumumanSemuaActivity : NetworkAwareActivity(), PengumumanPresenter.View {

    lateinit var presenter: PengumumanPresenter
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var llPengumuman: LinearLayout
    val pengumumanList = ArrayList<KalenderPengumuman>()
    var filterId = 0L
    var page = 0
    var offset = 0
    var totalCount = 0
    var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pengumuman_semua)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.kelompok_pengumuman))
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        llPengumuman = findViewById(R.id.llPengumuman)
        // Waits for the announcement dispatchers: swipeRefreshLayout.setOnRefreshListener(RefreshDispatcher(this, 0)),
        // and paging through AnnouncementScrollListener.
        filterId = intent.getLongExtra("kelompokId", 0L)
        presenter = PengumumanPresenter(this)
        K6()
    }

    /** Reloads from the first page. */
    fun K6() {
        page = 0
        offset = 0
        isLoading = true
        presenter.loadTotal(filterId)
        presenter.loadPengumumanPage(0, PAGE, filterId)
    }

    override fun showPengumuman(list: ArrayList<KalenderPengumuman>, start: Int) {
        if (start == 0) {
            pengumumanList.clear()
            llPengumuman.removeAllViews()
        }
        pengumumanList.addAll(list)
        offset = pengumumanList.size
        for (pengumuman in list) {
            val row = layoutInflater.inflate(R.layout.item_kalender_pengumuman, llPengumuman, false)
            row.findViewById<TextView>(R.id.tvJudul).text = pengumuman.judul
            row.findViewById<TextView>(R.id.tvIsi).text = Html.fromHtml(pengumuman.pengumuman ?: "")
            row.setOnClickListener {
                startActivity(Intent(this, PengumumanDetailActivity::class.java).putExtra("pengumumanData", pengumuman))
            }
            llPengumuman.addView(row)
        }
        isLoading = false
        swipeRefreshLayout.isRefreshing = false
        findViewById<View>(R.id.tvEmpty).visibility = if (pengumumanList.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun showTotal(total: Int) {
        totalCount = total
    }

    companion object {
        const val REQUEST_CODE = 0
        const val PAGE = 5
    }
}
