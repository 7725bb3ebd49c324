/*
 * Shows a tryout's recap. onCreate reads the tryout id, wires the info button and asks for the
 * tryout's detail report for the current student. The JSON text is parsed with RekumTypeToken into
 * a Rekum. showRekum keeps it and sets the title. For each subject group of the exam group it adds
 * a label followed by a ViewPager whose pages come from MapelTryoutPagerAdapter. Failures show
 * their message.
 */
package com.allevio.mobile.siswa.ui.account.rapor.tes.rekum

import android.view.View
import app.clicks4.TaggedClickListener
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.base.NetworkAwareActivity
import app.di.ServiceLocator
import app.rapor2.MapelTryoutPagerAdapter
import app.rapor2.RekumTypeToken
import app.remote.RemoteApiClient
import app.ui.UserPreferenceManager
import callback.JsonCallback
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.rapor.Rekum
import com.google.gson.Gson
import config.ApiConstants

/**
 * A tryout's recap (extra "tryoutId"): for each subject group of its exam group, the student's
 * score beside the lowest, quartiles, median and highest, a subject a page
 * (app.rapor2.MapelTryoutPagerAdapter). Its info button is app.clicks4.TaggedClickListener(5), the
 * disclaimer sheet.
 */
class RekumActivity : NetworkAwareActivity() {
    var tryoutId = 0L
    /**
     * Stays null until the report arrives.
     */
    var rekum: Rekum? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rekum)
        enableToolbarBackButton()
        tryoutId = intent.getLongExtra("tryoutId", 0)
        findViewById<View>(R.id.ivInfo).setOnClickListener(TaggedClickListener(this, 5))
        val client = ServiceLocator.provideApiClient()
        client.callback = object : JsonCallback() {
            // The reply is parsed from its text form.
            override fun onSuccess(result: Any) = showRekum(Gson().fromJson(result.toString(), RekumTypeToken().type))

            override fun onFailure(exception: Exception) {
                displayFailure(exception.message)
            }
        }
        try {
            RemoteApiClient(client).getDetailRaportTryout(ApiConstants.GROUP_ID, tryoutId, UserPreferenceManager(this).getSiswaId())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showRekum(data: Rekum) {
        rekum = data
        setToolbarTitle(data.tryoutname)
        findViewById<TextView>(R.id.tv_nama_tryout).text = data.kelompokujian?.kelompokujianname
        val groups = findViewById<LinearLayout>(R.id.llKelompok)
        // Old views are removed first, so a second reply does not stack the groups twice.
        groups.removeAllViews()
        // A missing exam group or group list gives an empty loop and no rows.
        for (kelompok in data.kelompokujian?.kelompokmapel.orEmpty()) {
            groups.addView(TextView(this).apply { text = kelompok.kelompokmapelname })
            val pager = ViewPager(this)
            // Each pager gets its own generated id, so the pagers added in this loop can be told
            // apart, for example when view state is saved.
            pager.id = android.view.View.generateViewId()
            pager.adapter = MapelTryoutPagerAdapter().apply { context = this@RekumActivity; kelompokMapel = kelompok }
            // The height comes from a dimension resource because a ViewPager does not size itself
            // to its pages.
            groups.addView(pager, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.rekum_page_height)))
        }
    }
}
