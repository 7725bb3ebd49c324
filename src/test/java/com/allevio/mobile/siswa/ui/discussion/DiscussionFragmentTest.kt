package com.allevio.mobile.siswa.ui.discussion

import android.content.Context
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiSessionImpl
import app.community.DiscussionFragment
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** The discussion list in the dashboard: the top discussions load, the "new" chip reloads the list. */
@RunWith(RobolectricTestRunner::class)
class DiscussionFragmentTest {
    @Test
    fun discussionsLoadAndSortChanges() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        ServiceLocator.context = app
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()
        app.getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE).edit().putBoolean("isPhoneVerified", true).commit()
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")

        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val fragment = DiscussionFragment()
        dashboard.showFragment(fragment)
        shadowOf(Looper.getMainLooper()).idle()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Loaded: the loading row (a null author) is gone and the user's discussion is listed.
        assertTrue(waitFor { (list.adapter as app.community.DiscussionAdapter).items.let { it.isNotEmpty() && it.all { d -> d.fullname != null } } })
        assertEquals("Sari Wulandari", (list.adapter as app.community.DiscussionAdapter).items[0].fullname)

        fragment.binding!!.bTerbaru.performClick()
        assertTrue(waitFor { (list.adapter as app.community.DiscussionAdapter).items.let { it.isNotEmpty() && it.all { d -> d.fullname != null } } })
        assertEquals(false, fragment.binding!!.swipeRefresh.isRefreshing)
    }

    private fun waitFor(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return done()
    }
}
