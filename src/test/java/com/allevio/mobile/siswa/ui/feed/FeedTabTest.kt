package com.allevio.mobile.siswa.ui.feed

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.veltevik.count
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.signIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The dashboard opened on Info Pintar shows the feed tab; its "Semua" page lists the posts of info.infopintar. */
@RunWith(RobolectricTestRunner::class)
class FeedTabTest {

    @Test
    fun infoPintarTabListsPosts() {
        signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), DashboardActivity::class.java).putExtra("info_pintar", true)
        val activity = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
        val tab = activity.supportFragmentManager.findFragmentById(R.id.flDashboard)
        assertTrue(tab is app.feed3.FeedFragment)
        // The page loads on view creation and again on resume, so each post may be listed twice.
        assertTrue(idleUntil {
            val semua = tab!!.childFragmentManager.fragments.filterIsInstance<app.feed2.FeedFragment>().firstOrNull()
            (semua?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.count() ?: 0) >= 2
        })
        // Each row tells how long ago the post came out (the record's displayDateLong).
        val list = tab!!.childFragmentManager.fragments.filterIsInstance<app.feed2.FeedFragment>().first()
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        assertTrue(list.getChildAt(0).findViewById<android.widget.TextView>(R.id.tv_waktu).text.isNotBlank())
    }
}

