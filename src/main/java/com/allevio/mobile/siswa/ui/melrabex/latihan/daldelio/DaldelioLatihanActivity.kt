/*
 * Loads the worked answers of a practice package into a ViewPager, one question a page. onCreate
 * sets up the pager adapter first, then loadPembahasan fills adapter.items from a JSON array and
 * shows the empty text when nothing came back. The list button goes through
 * app.clicks4.ClickHandler2 with code 14. A result with request code 1 moves the pager to the
 * returned "indexLatihan".
 */
package com.allevio.mobile.siswa.ui.melrabex.latihan.daldelio

import app.clicks4.ClickHandler2
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.api.ApiClient
import app.daldelio.DaldelioPagerAdapter
import app.daldelio.LatihanListType
import app.di.ServiceLocator
import app.siswa.SiswaService
import app.ui.UserPreferenceManager
import app.base.NetworkAwareActivity
import callback.JsonCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.melrabex.LatihanMelraBex
import com.allevio.mobile.siswa.data.model.melrabex.Materi
import com.google.gson.Gson
import config.ApiConstants
import org.json.JSONArray

/**
 * The worked answers ("pembahasan") of a practice package ("modulArray"), one question a page.
 * The question list (ListDaldelioActivity) returns the chosen page as "indexLatihan".
 */
class DaldelioLatihanActivity : NetworkAwareActivity() {
    var modulArray: Materi.ModulArray? = null
    var currentIndex = 0
    val adapter = DaldelioPagerAdapter()
    lateinit var viewPager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daldelio_latihan)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.pembahasan))
        // Nullable cast: a missing extra leaves modulArray null, so the id lookup in
        // loadPembahasan throws at !! into its catch and nothing loads.
        modulArray = intent.getSerializableExtra("modulArray") as Materi.ModulArray?
        viewPager = findViewById(R.id.vpDaldelio)
        // The context and title are set on the adapter before it is attached to the pager.
        adapter.context = this
        adapter.title = modulArray?.namapaketlatihan ?: modulArray?.namamodul
        viewPager.adapter = adapter
        findViewById<View>(R.id.ivDaftar).setOnClickListener(ClickHandler2(this, 14))
        loadPembahasan()
    }

    fun loadPembahasan() {
        val client: ApiClient = ServiceLocator.provideApiClient()
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: Any) {
                // The whole list is replaced, then notifyDataSetChanged tells the pager to redraw
                // its pages.
                adapter.items = Gson().fromJson<ArrayList<LatihanMelraBex>>((result as JSONArray).toString(), LatihanListType().type)
                adapter.notifyDataSetChanged()
                findViewById<View>(R.id.tvEmpty).visibility = if (adapter.count == 0) View.VISIBLE else View.GONE
            }

            override fun onFailure(exception: Exception) {
                exception.printStackTrace()
                // On failure the items are unchanged, so the empty text shows only if nothing was
                // loaded before.
                findViewById<View>(R.id.tvEmpty).visibility = if (adapter.count == 0) View.VISIBLE else View.GONE
            }
        }
        try {
            // The work record's package id is used when present, else the module id. For example,
            // with no kerjaPaketLatihan the modulid is sent.
            val paketLatihanId = modulArray?.kerjaPaketLatihan?.paketlatihanid ?: modulArray?.modulid
            // The two null arguments are the type and result filters that ListDaldelioActivity
            // fills in. Here every question is asked for, so the page numbers follow the full list
            // that indexLatihan counts in.
            SiswaService(client).getListJawabanSoalByPaketLatihan(ApiConstants.GROUP_ID, paketLatihanId!!.toLong(),
                UserPreferenceManager(this).getSiswaId(), null, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // If the extra is missing, the default 0 sends the pager to the first page.
            currentIndex = data.getIntExtra("indexLatihan", 0)
            viewPager.currentItem = currentIndex
        }
    }
}
