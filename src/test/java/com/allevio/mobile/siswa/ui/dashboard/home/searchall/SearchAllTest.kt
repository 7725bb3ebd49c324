package com.allevio.mobile.siswa.ui.dashboard.home.searchall

import android.os.Looper
import android.view.View
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** Typing in the home page's search sends the global search and lists the materials and majors it finds. */
@RunWith(RobolectricTestRunner::class)
class SearchAllTest {
    @Test
    fun searchListsMaterialsAndMajors() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        ServiceLocator.context = app
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")
        val activity = Robolectric.buildActivity(SearchAllActivity::class.java).setup().get()
        activity.binding.etSearch.setText("matema")
        assertEquals(View.VISIBLE, activity.binding.tvSearching.visibility)

        val end = System.currentTimeMillis() + 10000
        while (activity.binding.resultList.visibility != View.VISIBLE && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(2, activity.binding.rvBelajar.adapter!!.itemCount)
        assertEquals(1, activity.binding.rvJurusan.adapter!!.itemCount)
    }
}
