package com.allevio.mobile.siswa.ui.melrabex

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiSessionImpl
import app.dispatch.RaporTesFragment
import app.dispatch.RaporTryoutAdapter
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.account.rapor.RaporActivity
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** Rapor: the classes of the student's level, and the tryouts the student took at that level. */
@RunWith(RobolectricTestRunner::class)
class RaporTest {
    /**
     * Polls for up to 10 seconds of wall-clock time, sleeping 5 ms and draining the main looper
     * each round. It returns silently on timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Returns the application so that callers can build intents.
     */
    private fun signIn(): android.app.Application {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        // Initializes Firebase only when no app exists yet, so repeated setup in one process does
        // not initialize it twice.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit()
            .putLong("userId", 20101L).putLong("siswaId", 30101L).putLong("kelasId", 11L).putString("jenjang", "SMA").commit()
        return app
    }

    @Test
    fun classesAndTryoutReport() {
        signIn()

        val rapor = Robolectric.buildActivity(RaporActivity::class.java).setup().get()
        // Drains the main looper once before the spinner is read.
        shadowOf(Looper.getMainLooper()).idle()
        val kelas = rapor.findViewById<Spinner>(R.id.spKelas)
        assertEquals(3, kelas.adapter.count)
        // The selection follows the stored `kelasId` 11, out of the three classes of the SMA
        // level.
        assertEquals("Kelas 11", kelas.selectedItem)
        assertEquals(11L, rapor.selectedKelasId)

        rapor.findViewById<TextView>(R.id.tvTes).performClick()
        // Waits until the tryout fragment reports that its last page has loaded, so the adapter's
        // list is final.
        idleUntil { rapor.supportFragmentManager.fragments.any { it is RaporTesFragment && it.isLastPage } }
        // Only the tryouts she finished: none yet (she is registered for Tryout UTBK Nasional 1; Tryout Saintek is another student's).
        assertEquals(emptyList<String>(), (rapor.findViewById<RecyclerView>(R.id.rv_tes).adapter as RaporTryoutAdapter).items!!.map { it.namaTryout })
    }

    /** The SMP student's learning report fills its week's and month's activity. */
    @Test
    fun smpStudentLearningActivity() {
        signIn()
        // Replaces the SMA student's credentials and, with `commit`, the same preference keys. The
        // report then loads for the SMP student.
        ApiSessionImpl.setCredentials("budi@sekolah.example", "rahasia456")
        RuntimeEnvironment.getApplication().getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit()
            .putLong("userId", 20102L).putLong("siswaId", 30102L).putLong("kelasId", 8L).putString("jenjang", "SMP").commit()
        val rapor = Robolectric.buildActivity(RaporActivity::class.java).setup().get()
        // The `?.` calls tolerate views not inflated yet; the wait ends once both counters have
        // text.
        idleUntil { listOf(R.id.tvMateriSebulan, R.id.tvLatihanSeminggu).all { rapor.findViewById<TextView>(it)?.text?.isNotEmpty() == true } }
        assertEquals("0", rapor.findViewById<TextView>(R.id.tvLatihanSeminggu).text.toString())
        assertEquals("0", rapor.findViewById<TextView>(R.id.tvMateriSebulan).text.toString())
    }

    @Test
    fun dashboardReportCardOpensTryoutReport() {
        val app = signIn()
        // As clicks.ClickDispatcher 13 (the dashboard's report card) puts it.
        val intent = Intent(app, RaporActivity::class.java).putExtra("jenis", "tes")
        val rapor = Robolectric.buildActivity(RaporActivity::class.java, intent).setup().get()
        // No tab is tapped here: the "jenis" extra opens the tryout report directly.
        idleUntil { rapor.supportFragmentManager.fragments.any { it is RaporTesFragment && it.isLastPage } }
        // The empty state shows because this student has no finished tryouts.
        assertEquals(View.VISIBLE, rapor.findViewById<View>(R.id.ll_empty).visibility)
    }
}
