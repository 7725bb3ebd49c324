package com.allevio.mobile.siswa.ui.gardevan

import android.content.Context
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiSessionImpl
import app.cyvoza.GardeVanHistoryFragment
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** AP Live's history page: its first page of past sessions loads into the list (GardeVanAdapter). */
@RunWith(RobolectricTestRunner::class)
class GardeVanHistoryTest {
    @Test
    fun historyListsPastSessions() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")

        val live = Robolectric.buildActivity(GardeVanActivity::class.java).setup().get()
        val fragment = GardeVanHistoryFragment()
        live.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val end = System.currentTimeMillis() + 10000
        while (fragment.previews.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The first page, then the next ones the scroll listener asks for while the end shows.
        assertEquals("Pembahasan Soal Fisika: Hukum Newton", fragment.previews[0].judul)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvHistoriGardeVan)
        assertEquals(fragment.previews.size, list.adapter!!.itemCount)
        assertEquals(fragment.offset + 20, fragment.item)
    }
}
