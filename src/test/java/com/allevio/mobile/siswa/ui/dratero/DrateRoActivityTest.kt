package com.allevio.mobile.siswa.ui.dratero

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiSessionImpl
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

/** Kampus Pintar opens and shows the dashboard's campuses from the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class DrateRoActivityTest {
    @Test
    fun dashboardLoadsCampuses() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")

        val activity = Robolectric.buildActivity(DrateRoActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvKampus)
        val end = System.currentTimeMillis() + 10000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(4, list.adapter!!.itemCount)
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Universitas Negeri Bandung", first.findViewById<TextView>(R.id.tvNamaKampus).text.toString())

        activity.setCategory("Top 10 PTS Terbaik")
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.rvFollowed).adapter!!.itemCount)
    }
}
