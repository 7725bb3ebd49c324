package com.allevio.mobile.siswa.ui.gardevan

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.api.service.ApiService
import app.base.NetworkAwareActivity
import app.di.ServiceLocator
import app.livepreview.LivePreviewListToken
import callback.JsonCallback
import com.google.gson.Gson
import config.ApiConstants
import logging.AppLogger
import org.json.JSONArray
import app.livepreview.DiscussionTabAdapter
import com.google.android.material.tabs.TabLayout
import app.livepreview.LivePreviewPresenter
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.GardeVanPreview
import com.allevio.mobile.siswa.ui.gardevan.aplivecover.GardeVanCoverActivity

/**
 * AP Live: the sessions live now, as plain titles that open their covers, and the Upcoming and Histori pages
 * (app.livepreview.DiscussionTabAdapter) in GardeVanAdapter rows, whose taps wait for the shared
 * click dispatchers.
 */
class GardeVanActivity : NetworkAwareActivity(), LivePreviewPresenter.LivePreviewView {

    val previews = ArrayList<GardeVanPreview>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gardevan)
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.gardevan_title)
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        val pager = findViewById<ViewPager>(R.id.vpGardeVan)
        pager.adapter = DiscussionTabAdapter(supportFragmentManager)
        findViewById<TabLayout>(R.id.tlGardeVan).setupWithViewPager(pager)
        // The sessions live now (get-list-gardevan-with-status-live); LivePreviewPresenter's filtered read is the Histori page's.
        val client = ServiceLocator.createApiClient()
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: Any?) {
                showLivePreviews(Gson().fromJson((result as JSONArray).toString(), LivePreviewListToken().type))
            }

            override fun onFailure(exception: Exception) {
                AppLogger.error(exception)
            }
        }
        try {
            ApiService(client).fetchLiveAplivesWithStatusLive(ApiConstants.groupId)
        } catch (e: Exception) {
            AppLogger.error(e)
        }
    }

    override fun showLivePreviews(data: ArrayList<GardeVanPreview>) {
        previews.addAll(data)
        val container = findViewById<LinearLayout>(R.id.lyGardeVan)
        for (preview in data) {
            container.addView(TextView(this).apply {
                text = preview.judul; setPadding(0, 8, 0, 8)
                // Its row opens its cover, as app.quasafen.ViewClickListener 1 opens an Upcoming or Histori row's.
                setOnClickListener { GardeVanCoverActivity.Starter.start(context, preview.gardevanId) }
            })
        }
    }
}
