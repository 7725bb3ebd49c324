package com.allevio.mobile.siswa.ui.gardevan

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.base.NetworkAwareActivity
import app.livepreview.DiscussionTabAdapter
import com.google.android.material.tabs.TabLayout
import app.livepreview.LivePreviewPresenter
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.GardeVanPreview

/**
 * AP Live: the live sessions, newest first, as plain titles, and the Upcoming and Histori pages
 * (app.livepreview.DiscussionTabAdapter) in GardeVanAdapter rows, whose taps wait for the shared
 * click dispatchers.
 */
class GardeVanActivity : NetworkAwareActivity(), LivePreviewPresenter.LivePreviewView {

    lateinit var presenter: LivePreviewPresenter
    val previews = ArrayList<GardeVanPreview>()
    var namaMapel = ""
    var jenjang = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gardevan)
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.gardevan_title)
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        val pager = findViewById<ViewPager>(R.id.vpGardeVan)
        pager.adapter = DiscussionTabAdapter(supportFragmentManager)
        findViewById<TabLayout>(R.id.tlGardeVan).setupWithViewPager(pager)
        presenter = LivePreviewPresenter(this, this)
        presenter.loadLivePreviews(namaMapel, jenjang, false, 0, 10)
    }

    override fun showLivePreviews(data: ArrayList<GardeVanPreview>) {
        previews.addAll(data)
        val container = findViewById<LinearLayout>(R.id.lyGardeVan)
        for (preview in data) {
            container.addView(TextView(this).apply { text = preview.judul; setPadding(0, 8, 0, 8) })
        }
    }
}
