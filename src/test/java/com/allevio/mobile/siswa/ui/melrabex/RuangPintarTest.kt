/*
 * Drives the Ruang Pintar room list under Robolectric against StandInBackend. The session and the
 * stored user id are set up first, and only then is ObriFenActivity built, so anything the screen
 * loads during setup() already has them. The test polls the main looper until the first page of
 * items arrives and checks the first card's title. It then calls the swipe-refresh listener
 * directly and waits for the same two rooms to come back.
 */
package com.allevio.mobile.siswa.ui.melrabex

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.ruangpintar.ObriFenActivity
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** Ruang Pintar: the active study rooms load as cards; pulling to refresh loads the first page again. */
@RunWith(RobolectricTestRunner::class)
class RuangPintarTest {
    @Test
    fun activeRoomsLoad() {
        // StandInBackend is started before anything else, ahead of the activity whose loads the
        // loop below waits for.
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        // Initializing the default FirebaseApp a second time in one process throws
        // IllegalStateException, so the call is guarded by getApps.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")
        // commit() writes synchronously, so the user id is stored before the activity is built
        // below.
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()

        val ruang = Robolectric.buildActivity(ObriFenActivity::class.java).setup().get()
        // The deadline is 10,000 ms. Each pass sleeps 5 ms and then drains the paused main looper,
        // so results posted from background threads get delivered. The loop ends when items arrive
        // or time runs out, and the assertions then decide the outcome.
        val end = System.currentTimeMillis() + 10000
        while (ruang.items.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Two rooms together with isLastPage == true mean the first page already holds every room.
        assertEquals(2, ruang.items.size)
        assertEquals(true, ruang.isLastPage)
        val rv = ruang.findViewById<RecyclerView>(R.id.rvRuangPintar)
        // Measuring and laying out by hand in a 1000×2000 box gives the RecyclerView a size, so it
        // binds view holders; without this, findViewHolderForAdapterPosition(0) returns null.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        assertEquals("Kelas Persiapan UTBK: Penalaran Umum", rv.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.judulItemRuangPintar).text.toString())

        // The listener is read from SwipeRefreshLayout's private mListener field by reflection and
        // invoked, which runs the screen's refresh without simulating a drag.
        val srl = ruang.findViewById<SwipeRefreshLayout>(R.id.srlRuangPintar)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(srl) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The refresh is expected to empty the list synchronously, before the reload arrives, so
        // the wait below starts from zero items.
        assertEquals(0, ruang.items.size)
        val again = System.currentTimeMillis() + 10000
        while (ruang.items.isEmpty() && System.currentTimeMillis() < again) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(2, ruang.items.size)
    }
}
