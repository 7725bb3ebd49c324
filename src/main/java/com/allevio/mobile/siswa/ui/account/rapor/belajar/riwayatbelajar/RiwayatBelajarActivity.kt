package com.allevio.mobile.siswa.ui.account.rapor.belajar.riwayatbelajar

import android.view.View
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.NetworkAwareActivity
import app.clicks.DorveNoAdapter
import app.kelas.KelasLoader
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.CustomFilter
import com.allevio.mobile.siswa.data.model.melrabex.Kelas
import com.allevio.mobile.siswa.data.model.melrabex.MapelProgress
import com.allevio.mobile.siswa.ui.account.rapor.belajar.RiwayatFilter

/**
 * Every subject of a class with how far it was studied (extras "kelasId", "jenjang"); the class is
 * picked on RiwayatBelajarFilterActivity ([filter]: the level's classes from [listKelas]). Its
 * filter button is clicks.ClickDispatcher(4).
 */
class RiwayatBelajarActivity : NetworkAwareActivity(), RiwayatBelajarPresenter.RiwayatBelajarCallback,
    KelasLoader.KelasView {
    var presenter: RiwayatBelajarPresenter? = null
    lateinit var adapter: DorveNoAdapter
    var kelasId = 0L
    var jenjang: String? = null
    var filter = RiwayatFilter()
    val listKelas = ArrayList<Kelas>()
    /** The class shown, which a subject row (app.clicks.ClickDispatcher 0) passes to DetailBelajarActivity. */
    val selectedId get() = kelasId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_riwayat_belajar)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.riwayat_belajar))
        kelasId = intent.getLongExtra("kelasId", 0)
        jenjang = intent.getStringExtra("jenjang")
        adapter = DorveNoAdapter(this)
        findViewById<RecyclerView>(R.id.rvBelajar).apply {
            layoutManager = LinearLayoutManager(this@RiwayatBelajarActivity)
            adapter = this@RiwayatBelajarActivity.adapter
        }
        findViewById<View>(R.id.ivFilter).setOnClickListener(clicks.ClickDispatcher(this, 4))
        KelasLoader(this, this).loadKelas()
        presenter = RiwayatBelajarPresenter(this, this)
        presenter!!.loadRiwayatBelajar(kelasId, 0, 100)
    }

    override fun showMapelProgress(data: ArrayList<MapelProgress>) {
        adapter.items.clear()
        adapter.items.addAll(data)
        adapter.notifyDataSetChanged()
    }

    /** The level's classes become the filter's choices, the shown class picked. */
    override fun showKelas(kelasList: ArrayList<Kelas>) {
        listKelas.clear()
        listKelas.addAll(kelasList.filter { jenjang == null || it.jenjangpendidikan == jenjang })
        filter = RiwayatFilter(ArrayList(listKelas.map {
            CustomFilter(it.placeholder, it.kelasid.toString(), it.kelasid == kelasId)
        }))
    }

    /** The filter screen (request 1) hands back the classes with the picked one. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            filter = data?.getParcelableExtra("filter") ?: filter
            filter.items.firstOrNull { it.isSelected }?.let { kelasId = it.id.toLong() }
            presenter!!.loadRiwayatBelajar(kelasId, 0, 100)
        }
    }

    companion object {
        const val REQUEST_CODE = 1
    }
}
