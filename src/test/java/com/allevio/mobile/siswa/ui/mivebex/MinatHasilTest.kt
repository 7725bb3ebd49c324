/*
 * Robolectric tests that open the three result screens against StandInBackend and check what they
 * show and where they lead. Before each test, signIn sets the session and the user ids; after each
 * test, restoreSeed resets the backend because the learning-style retake deletes seeded data.
 * Results load asynchronously, so every test polls with idleUntil before asserting. A started
 * screen is read through the activity's shadow with nextStartedActivity, which hands back each
 * intent once, and the next screen is built from that intent so its extras carry over.
 */
package com.allevio.mobile.siswa.ui.mivebex

import android.content.Context
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.mivebex.kemampuan.hasil.KemampuanHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.kemampuan.hasil.ekskul.DetailKemampuanActivity
import com.allevio.mobile.siswa.ui.mivebex.quanolor.hasil.QuanoLorHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.bahasa.BahasaSolderenActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.hasil.SolderenHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.hasil.detail.KlasifikasiSolderenActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInBackend

/** Minat Pintar: the results of the learning-style, ability and interest tests load from the backend. */
@RunWith(RobolectricTestRunner::class)
class MinatHasilTest {
    /**
     * Polls done for at most about 10 seconds, sleeping 5 ms and then draining the main looper
     * each round so work finished off the main thread can be delivered. On timeout it returns
     * quietly, so the following assertion reports the value actually seen.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Before
    fun signIn() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")
        // commit() writes synchronously, so userId 20101 and siswaId 30101 are already stored when
        // an activity reads them during setup().
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit()
            .putLong("userId", 20101L).putLong("siswaId", 30101L).commit()
    }

    @Test
    fun learningStyleResultIsShown() {
        val hasil = Robolectric.buildActivity(QuanoLorHasilActivity::class.java).setup().get()
        idleUntil { hasil.binding.tvGaya.text.isNotEmpty() }
        assertEquals("Auditori", hasil.binding.tvGaya.text.toString())
        // Three percentage rows are expected for the seeded learning-style result.
        assertEquals(3, hasil.binding.llPersentase.childCount)
        // The style's card (app.kelompok.action.ClickDispatcher 5) shows or hides its traits.
        val ciri = hasil.binding.tvCiri.visibility
        // The visibility is captured before the click, so the assertion holds whichever state the
        // card starts in: VISIBLE must become GONE, and any other state must become VISIBLE.
        hasil.binding.lyGaya.performClick()
        assertEquals(if (ciri == android.view.View.VISIBLE) android.view.View.GONE else android.view.View.VISIBLE, hasil.binding.tvCiri.visibility)
    }

    // The learning-style retake deletes the seeded result that the other tests read.
    @After
    fun restoreSeed() = StandInBackend.reset()

    @Test
    fun learningStyleRetakeMarksTestNotDone() {
        val progress = RuntimeEnvironment.getApplication().getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE)
        // The flag is set to true first, and the final read also defaults to true, so the test
        // passes only if the retake actually writes false.
        progress.edit().putBoolean("isTesQuanoLorDoneKey", true).commit()
        val hasil = Robolectric.buildActivity(QuanoLorHasilActivity::class.java).setup().get()
        hasil.binding.bUlangi.performClick()
        // Confirms the retake in the dialog it opens, then waits for the screen to finish.
        ShadowDialog.getLatestDialog().findViewById<android.widget.Button>(R.id.btn_yes).performClick()
        idleUntil { hasil.isFinishing }
        assertEquals(false, progress.getBoolean("isTesQuanoLorDoneKey", true))
    }

    @Test
    fun abilityResultIsShown() {
        val hasil = Robolectric.buildActivity(KemampuanHasilActivity::class.java).setup().get()
        val rows = hasil.findViewById<LinearLayout>(R.id.llHasil)
        idleUntil { rows.childCount > 0 }
        assertEquals("Logis-Matematis", rows.getChildAt(0).findViewById<TextView>(R.id.tvMiName).text.toString())
        assertEquals(2, hasil.findViewById<LinearLayout>(R.id.llPersentase).childCount)

        // The download saves the result's share page through the system's downloads.
        hasil.findViewById<android.view.View>(R.id.bDownload).performClick()
        // The shadow of the system DownloadManager records enqueued requests. Request 0 is the one
        // this click queued, and its URI carries 20101, the userId written in signIn.
        val downloads = shadowOf(hasil.application.getSystemService(android.app.DownloadManager::class.java))
        assertEquals("https://share.example/share-minbat/-/minat-pintar/20101/kemampuan/share",
            shadowOf(downloads.getRequest(0)).uri.toString())

        // An intelligence opens its detail: traits and extracurriculars.
        rows.getChildAt(0).performClick()
        // This is the intent the row click started; building the detail screen from it keeps its
        // extras.
        val opened = shadowOf(hasil).nextStartedActivity
        assertEquals(DetailKemampuanActivity::class.java.name, opened.component!!.className)
        val detail = Robolectric.buildActivity(DetailKemampuanActivity::class.java, opened).setup().get()
        // Page 1 of the pager holds the extracurriculars. Idling lets the page switch settle
        // before the text is read.
        detail.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Olimpiade Matematika",
            detail.findViewById<TextView>(R.id.tv_item_ekstra).text.toString())
    }

    @Test
    fun interestResultIsShown() {
        val hasil = Robolectric.buildActivity(SolderenHasilActivity::class.java).setup().get()
        idleUntil { hasil.binding.tvTipe.text.isNotEmpty() }
        assertEquals("Investigative Artistic", hasil.binding.tvTipe.text.toString())
        // Six score rows and one classification entry are expected for the seeded interest result.
        assertEquals(6, hasil.binding.llSkor.childCount)
        assertEquals(1, hasil.klasifikasiList.size)

        // The type opens its classification.
        hasil.binding.tvTipe.performClick()
        val opened = shadowOf(hasil).nextStartedActivity
        assertEquals(KlasifikasiSolderenActivity::class.java.name, opened.component!!.className)
        val klasifikasi = Robolectric.buildActivity(KlasifikasiSolderenActivity::class.java, opened).setup().get()
        assertEquals("Pemikir kreatif", klasifikasi.findViewById<TextView>(R.id.tvDefinisi).text.toString())

        // The retake asks first; its yes starts the test again from the language choice.
        hasil.binding.bUlangi.performClick()
        ShadowDialog.getLatestDialog().findViewById<android.widget.Button>(R.id.btn_yes).performClick()
        // The classification intent was already taken from the queue above, so this call sees the
        // one that the dialog's yes started.
        assertEquals(BahasaSolderenActivity::class.java.name, shadowOf(hasil).nextStartedActivity.component!!.className)
    }
}
