package com.allevio.mobile.siswa.ui.feed

import android.os.Looper
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.ui.feed.search.FeedSearchActivity
import com.allevio.mobile.siswa.ui.feed.search.FeedSearchCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** A title search counts the matching Info Pintar entries and then lists them. */
@RunWith(RobolectricTestRunner::class)
class FeedSearchTest {
    @Test
    fun searchCountsThenLists() {
        StandInBackend.start()
        ServiceLocator.context = RuntimeEnvironment.getApplication()
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")
        val activity = Robolectric.buildActivity(FeedSearchActivity::class.java).setup().get()
        // What the search field's action sends once its dispatcher is built.
        activity.searchQuery = "jurusan"
        val presenter = activity.presenter
        presenter.repository.callback = FeedSearchCallback(presenter)
        presenter.api.countBlogEntriesByFilter(presenter.preferences.getUserId(), activity.searchQuery)

        val end = System.currentTimeMillis() + 10000
        while (activity.adapter.itemCount == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(1, activity.totalCount)
        assertEquals(1, activity.adapter.itemCount)
        assertEquals(true, activity.isLastPage)
    }
}
