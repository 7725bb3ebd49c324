package com.allevio.mobile.siswa.ui.account.rapor.belajar.riwayatlatihan

import androidx.core.widget.NestedScrollView
import app.callbacks.DispatchListener
import android.view.View
import app.clicks4.ViewClickDispatcher
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.NetworkAwareActivity
import app.kelas.KelasLoader
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.CustomFilter
import com.allevio.mobile.siswa.data.model.melrabex.Kelas
import com.allevio.mobile.siswa.data.model.melrabex.MapelProgress
import com.allevio.mobile.siswa.data.model.rapor.TheRiwayatLatihan
import com.allevio.mobile.siswa.ui.account.rapor.belajar.RiwayatFilter
import com.allevio.mobile.siswa.ui.account.rapor.belajar.riwayatbelajar.RiwayatBelajarPresenter
import dorveno.RiwayatLatihanAdapter

/**
 * Every practice the student did in a class (extras "kelasId", "jenjang"), a page of [limit] at a
 * time up to [totalData], for all subjects or those picked on RiwayatLatihanFilterActivity
 * ([filter] holds the class's subjects, [authorization] the picked ones). Its filter button is
 * app.clicks4.ViewClickDispatcher(5); its next page is app.callbacks.DispatchListener(0) on the
 * scroll view.
 */
class RiwayatLatihanActivity : NetworkAwareActivity(), RiwayatLatihanPresenter.RiwayatLatihanCallback,
    RiwayatBelajarPresenter.RiwayatBelajarCallback, KelasLoader.KelasView {
    var presenter: RiwayatLatihanPresenter? = null
    lateinit var adapter: RiwayatLatihanAdapter
    var nidn = 0L
    var jenjang: String? = null
    var isLoading = false
    var startRange = 0
    val limit = 10
    var totalData = 0
    var filter = RiwayatFilter()
    var authorization = RiwayatFilter()
    val kelasList = ArrayList<Kelas>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_riwayat_latihan)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.riwayat_latihan))
        nidn = intent.getLongExtra("kelasId", 0)
        jenjang = intent.getStringExtra("jenjang")
        adapter = RiwayatLatihanAdapter(this)
        findViewById<RecyclerView>(R.id.rvRiwayat).apply {
            layoutManager = LinearLayoutManager(this@RiwayatLatihanActivity)
            adapter = this@RiwayatLatihanActivity.adapter
        }
        findViewById<NestedScrollView>(R.id.nestedScroll).setOnScrollChangeListener(DispatchListener(this, 0))
        findViewById<View>(R.id.ivFilter).setOnClickListener(ViewClickDispatcher(this, 5))
        KelasLoader(this, this).loadKelas()
        // The filter's choices are the class's subjects.
        RiwayatBelajarPresenter(this, this).loadRiwayatBelajar(nidn, 0, 100)
        presenter = RiwayatLatihanPresenter(this, this)
        reload()
    }

    /** Counts the practices for the current filter; the first page follows in [setLatihanCount]. */
    fun reload() {
        isLoading = true
        presenter!!.loadRiwayatLatihan(nidn, authorization.toString(), authorization.items.isEmpty())
    }

    override fun setLatihanCount(number: Int) {
        totalData = number
        startRange = 0
        adapter.result.clear()
        adapter.notifyDataSetChanged()
        if (number > 0) {
            presenter!!.loadRiwayatLatihanPage(0, Math.min(limit, number), nidn, authorization.toString(), authorization.items.isEmpty())
        } else {
            isLoading = false
        }
    }

    override fun showRiwayatLatihan(theRiwayatLatihans: List<TheRiwayatLatihan>) {
        adapter.result.addAll(theRiwayatLatihans)
        adapter.notifyDataSetChanged()
        startRange += theRiwayatLatihans.size
        // Nothing more to ask once every practice is shown.
        isLoading = startRange >= totalData
    }

    override fun showMapelProgress(data: ArrayList<MapelProgress>) {
        filter = RiwayatFilter(ArrayList(data.map { CustomFilter(it.namamapel, it.mapelid.toString()) }))
    }

    override fun showKelas(kelasList: ArrayList<Kelas>) {
        this.kelasList.clear()
        this.kelasList.addAll(kelasList.filter { jenjang == null || it.jenjangpendidikan == jenjang })
    }

    /** The filter screen (request 1) hands back the subjects with their picks. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            filter = data?.getParcelableExtra("filter") ?: filter
            authorization = RiwayatFilter(ArrayList(filter.items.filter { it.isSelected }))
            reload()
        }
    }
}
