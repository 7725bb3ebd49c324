/*
 * Pages through the worked answers of one tryout subject. onCreate reads the ids, attaches
 * DaldelioPagerAdapter to the ViewPager and calls loadPembahasan, whose callback fills the adapter
 * and toggles the empty message. currentIndex follows the visible page through the page listener.
 * It is overwritten when the question list returns a chosen index.
 */
package com.allevio.mobile.siswa.ui.tespintar.daldelio

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.actions.ActionClickListener
import app.base.NetworkAwareActivity
import app.daldelio.DaldelioPagerAdapter
import app.daldelio.LatihanListType
import app.di.ServiceLocator
import app.siswa.SiswaService
import app.ui.UserPreferenceManager
import callback.JsonCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.melrabex.LatihanMelraBex
import com.google.gson.Gson
import config.ApiConstants
import org.json.JSONArray

/**
 * The worked answers of a tryout subject (extras isInProgress, tryoutId, kelompokMapelId,
 * mapelId), one question a page; the question list (ListDaldelioTesActivity, request code 1)
 * returns the chosen page as "indexLatihan".
 */
class DaldelioTesPintarActivity : NetworkAwareActivity() {
    var isInProgress = false
    var tryoutId = 0L
    var kelompokMapelId = 0L
    var mapelId = 0L
    var soalList = ArrayList<LatihanMelraBex>()
    var currentIndex = 0
    val adapter = DaldelioPagerAdapter()
    lateinit var viewPager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daldelio_tes_pintar)
        enableToolbarBackButton()
        setToolbarTitle(getString(R.string.pembahasan))
        isInProgress = intent.getBooleanExtra("isInProgress", false)
        // Each id falls back to 0 when its extra is missing, and that 0 is sent as is in the
        // request.
        tryoutId = intent.getLongExtra("tryoutId", 0)
        kelompokMapelId = intent.getLongExtra("kelompokMapelId", 0)
        mapelId = intent.getLongExtra("mapelId", 0)
        viewPager = findViewById(R.id.vpDaldelio)
        // The adapter exists from construction, but it gets its context here, before it is
        // attached to the pager.
        adapter.context = this
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                currentIndex = position
            }
        })
        findViewById<View>(R.id.ivDaftar).setOnClickListener(ActionClickListener(this, 3))
        findViewById<View>(R.id.ivKomentar).setOnClickListener(click.ActionClickListener(this, 3))
        loadPembahasan()
    }

    fun loadPembahasan() {
        val client = ServiceLocator.provideApiClient()
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: Any) {
                // The answer must be a JSON array. It replaces soalList as a whole rather than
                // adding to it.
                soalList = Gson().fromJson((result as JSONArray).toString(), LatihanListType().type)
                // The title is the first question's subject name; it is null for an empty list.
                adapter.title = soalList.firstOrNull()?.namamapel
                adapter.items = soalList
                adapter.notifyDataSetChanged()
                findViewById<View>(R.id.tvEmpty).visibility = if (soalList.isEmpty()) View.VISIBLE else View.GONE
            }

            override fun onFailure(exception: Exception) {
                exception.printStackTrace()
                // A failed load shows the empty message but leaves any earlier pages in the
                // adapter.
                findViewById<View>(R.id.tvEmpty).visibility = View.VISIBLE
            }
        }
        try {
            SiswaService(client).getListJawabanSoalDaldelioTryout(ApiConstants.GROUP_ID, UserPreferenceManager(this).getSiswaId(),
                tryoutId, kelompokMapelId, mapelId, null, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return for request code 1 that carries data moves the pager. Cancelled
        // returns and other codes keep the current page.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // The index defaults to the first page when "indexLatihan" is absent. ViewPager clamps
            // an index past the end, so 12 on a ten-page list lands on page 9.
            currentIndex = data.getIntExtra("indexLatihan", 0)
            viewPager.currentItem = currentIndex
        }
    }
}
