/*
 * Loads an institution's facilities in pages of 20 through FasilitasPresenter, using "institusiId"
 * from the intent (0 when it is missing). Each page delivered to showFasilitas is added to
 * fasilitas, and offset moves to the number held. Each facility in the page gets one inflated row,
 * added to the listFasilitas container. A page shorter than pageSize sets isLastPage. The first
 * request asks for the range 0 to 20.
 */
package com.allevio.mobile.siswa.ui.telmevan.institusi.detail.fasilitas.semua

import androidx.core.widget.NestedScrollView
import app.listeners.DispatchingCallback
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.base.NetworkAwareActivity
import app.binding.SeltedorFasilitasItemBinding
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.telmevan.Fasilitas
import facilities.FasilitasPresenter

/**
 * Kursus: all facilities of the institution in "institusiId", a page at a time; the next page is
 * app.listeners.DispatchingCallback 1's.
 */
class FasilitasSemuaActivity : NetworkAwareActivity(), FasilitasPresenter.FasilitasView {

    var presenter: FasilitasPresenter? = null
    val fasilitas = ArrayList<Fasilitas>()
    var institusiId = 0L
    /**
     * Set when a page returns fewer than pageSize items, for example 7 of 20.
     */
    var isLastPage = false
    var offset = 0
    val pageSize = 20

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fasilitas_semua)
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.seltedor_fasilitas)
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        institusiId = intent.getLongExtra("institusiId", 0L)
        findViewById<NestedScrollView>(R.id.nsvFasilitas).setOnScrollChangeListener(DispatchingCallback(this, 1))
        presenter = FasilitasPresenter(this, this)
        // Arguments are start and end: 0 to 20 at first, then 20 to 40 after one full page.
        presenter!!.loadFasilitas(offset, offset + pageSize, institusiId)
    }

    override fun showFasilitas(fasilitasList: List<Fasilitas>) {
        val page = fasilitasList
        isLastPage = page.size < pageSize
        fasilitas.addAll(page)
        // offset equals the total loaded, so the next start follows the last item shown.
        offset = fasilitas.size
        val list = findViewById<LinearLayout>(R.id.listFasilitas)
        for (item in page) {
            // Each facility gets its own row, with its name and jumlah as text; rows are only ever
            // appended, never cleared.
            val row = SeltedorFasilitasItemBinding.inflate(layoutInflater)
            (row.tvKelas as TextView).text = item.nama
            (row.tvJumlah as TextView).text = item.jumlah.toString()
            list.addView(row.rootView)
        }
    }
}
