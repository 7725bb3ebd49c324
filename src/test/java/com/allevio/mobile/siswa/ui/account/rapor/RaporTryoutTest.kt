/*
 * Follows a tryout report from start to end. It starts StandInBackend, sets the session
 * credentials and a siswaId in userPreferences, and builds RaporTryoutActivity for one tryout id.
 * It then polls the main looper until tesTryout is loaded and checks the exam group and the
 * subject group list. Finally it clicks the first group and follows the started Intents into
 * RaporMataUjianActivity and on to ListTesSBMPTNActivity.
 */
package com.allevio.mobile.siswa.ui.account.rapor

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.account.rapor.tes.mataujian.RaporMataUjianActivity
import com.allevio.mobile.siswa.data.model.tespintar.Tes
import com.allevio.mobile.siswa.ui.tespintar.listtessbmptn.ListTesSBMPTNActivity
import com.allevio.mobile.siswa.ui.account.rapor.tes.tryout.RaporTryoutActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** Rapor: a tryout's IRT report shows its exam group and subject-group scores (none taken yet); a group opens its detail. */
@RunWith(RobolectricTestRunner::class)
class RaporTryoutTest {
    @Test
    fun tryoutReportIsShown() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")
        // Only siswaId is stored, and commit() writes it at once, before the activity is built
        // below.
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("siswaId", 30101L).commit()

        val intent = Intent(app, RaporTryoutActivity::class.java).putExtra("TRYOUTID", 81001L)
        val rapor = Robolectric.buildActivity(RaporTryoutActivity::class.java, intent).setup().get()
        // Polls for up to ten seconds, sleeping 5 ms and running the main looper's queued work
        // each round; on timeout it falls through and the asserts below fail.
        val end = System.currentTimeMillis() + 10000
        while (rapor.tesTryout == null && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Sesi Pagi", rapor.findViewById<TextView>(R.id.tvKelompokUjian).text.toString())
        assertEquals(82001L, rapor.tesTryout!!.kelompokujianid)
        val list = rapor.findViewById<ListView>(R.id.lvKelompokMapel)
        assertEquals(2, list.adapter.count)
        // Each group row reads as name, colon, score; the score is 0.0 while none of the group's
        // tests has been taken.
        assertEquals("Tes Potensi Skolastik: 0.0", list.adapter.getItem(0))

        // performItemClick needs a row View, so one is made from the adapter for position 0.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        val next = shadowOf(rapor).nextStartedActivity
        assertEquals(RaporMataUjianActivity::class.java.name, next.component!!.className)
        // kjhas is read with false as its default, so asserting true shows that the click set it.
        assertEquals(true, next.getBooleanExtra("kjhas", false))
        // The subject group's "Pembahasan" (app.clicks4.ViewClickListener 3) reopens the tryout's subject groups.
        val mataUjian = Robolectric.buildActivity(RaporMataUjianActivity::class.java, next).setup().get()
        mataUjian.findViewById<android.view.View>(R.id.btnPembahasan).performClick()
        val groups = shadowOf(mataUjian).nextStartedActivity
        assertEquals(ListTesSBMPTNActivity::class.java.name, groups.component!!.className)
        // The Tes passed on carries the tryout's waktuselesaikelujian as the backend returned it.
        assertEquals(1796803200000L, (groups.getSerializableExtra("tes") as Tes).waktuselesaikelujian)
    }
}
