package com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.vellatia.semua

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.allevio.mobile.siswa.R
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.data.model.telmevan.Galeri
import com.bumptech.glide.Glide
import galeri.GaleriPresenter

/**
 * Kursus: all brochure pictures of the course in "seltedorId", a page at a time. Pictures are
 * plain tiles until galeri.GaleriAdapter builds (its taps go through galeri.VellatiaClickListener,
 * which also serves P7's KemampuanTesFragment); the next page is app.callbacks3
 * .CallbackDispatcher 3's, wired when that dispatcher builds.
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
        mIsLoadingSeltedor = true
        mGaleriPresenter!!.loadGaleri(mOffset, mOffset + mLimit, mVrGaleri)
    }

    override fun showGaleri(galeriList: List<Galeri>) {
        mIsLoadingSeltedor = false
        galeris.addAll(galeriList)
        mOffset = galeris.size
        val list = findViewById<LinearLayout>(R.id.listVellatia)
        for (galeri in galeriList) {
            val tile = ImageView(this).apply { adjustViewBounds = true; setPadding(0, 8, 0, 8) }
            Glide.with(this).load("https://media.example" + galeri.foto).into(tile)
            list.addView(tile)
        }
    }
}
