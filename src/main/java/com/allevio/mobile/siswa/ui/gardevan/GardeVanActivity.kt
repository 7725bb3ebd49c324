package com.allevio.mobile.siswa.ui.gardevan

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.base.NetworkAwareActivity
import app.livepreview.LivePreviewPresenter
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.GardeVanPreview

/**
 * AP Live: the live sessions, newest first. Rows are plain titles until app.cyvoza.GardeVanAdapter
 * builds (it needs the shared click dispatchers).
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
