package com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.vellatia.semua

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.allevio.mobile.siswa.R
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.data.model.telmevan.Galeri
import galeri.GaleriAdapter
import galeri.GaleriPresenter

/**
 * Kursus: all brochure pictures of the course in "seltedorId", a page at a time, as galeri.GaleriAdapter's
 * tiles (their taps go through galeri.VellatiaClickListener 0 to VellatiaZoomActivity); the next page is app.callbacks3
 * .CallbackDispatcher 3's, at the end of the scroll view.
 */
class VellatiaSemuaActivity : NetworkAwareActivity(), GaleriPresenter.GaleriView {

    var mGaleriPresenter: GaleriPresenter? = null
    val galeris = ArrayList<Galeri>()
    var mVrGaleri = 0L
    var mIsLoadingSeltedor = false
    var mOffset = 0
    val mLimit = 20

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vellatia_semua)
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.seltedor_brosur)
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        mVrGaleri = intent.getLongExtra("seltedorId", 0L)
        mGaleriPresenter = GaleriPresenter(this, this)
        findViewById<androidx.core.widget.NestedScrollView>(R.id.nsvVellatia).setOnScrollChangeListener(app.callbacks3.CallbackDispatcher(this, 3))
        mIsLoadingSeltedor = true
        mGaleriPresenter!!.loadGaleri(mOffset, mOffset + mLimit, mVrGaleri)
    }

    override fun showGaleri(galeriList: List<Galeri>) {
        mIsLoadingSeltedor = false
        galeris.addAll(galeriList)
        mOffset = galeris.size
        val list = findViewById<LinearLayout>(R.id.listVellatia)
        val adapter = GaleriAdapter(this, galeris)
        for (i in list.childCount until adapter.count) list.addView(adapter.getView(i, null, list))
    }
}
