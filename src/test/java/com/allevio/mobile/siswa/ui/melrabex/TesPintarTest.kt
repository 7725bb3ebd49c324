/*
 * Checks the Tes Pintar tryout list. After the session and stored user are seeded,
 * ListTesPintarActivity loads the level's tryouts into rvTes. The tab views then narrow tesList in
 * place, and the level spinner triggers a reload. Finally, a TesHorizontalAdapter is swapped onto
 * the same RecyclerView to check its cards' status text after their data changes. The steps run in
 * a fixed order because each one acts on the list the previous step left.
 */
package com.allevio.mobile.siswa.ui.melrabex

import android.content.Context
import android.os.Looper
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.tespintar.Tes
import com.allevio.mobile.siswa.ui.tespintar.listtespintar.ListTesPintarActivity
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
import tryout.TesHorizontalAdapter

/** Tes Pintar: the tryouts of the student's level load, the tabs narrow them, another level filters them. */
@RunWith(RobolectricTestRunner::class)
class TesPintarTest {
    /**
     * Waits up to 10 s, in 5 ms steps, for done(), running due main-looper work on each pass.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun tryoutsListAndLevelFilter() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit()
            .putLong("userId", 20101L).putLong("siswaId", 30101L).putString("jenjang", "SMA").commit()

        val list = Robolectric.buildActivity(ListTesPintarActivity::class.java).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.rvTes)
        idleUntil { list.tesList.isNotEmpty() }
        assertEquals(2, rv.adapter!!.itemCount)
        // The manual layout binds the view holders that the lookups below read.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        assertEquals("Tryout UTBK Nasional 1",
            rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_nama_tryout).text.toString())
        // A card's picture, texts and the line under it each have a place, its long dates too (Tryout Saintek's).
        assertTrue(com.allevio.mobile.siswa.dallabex.viewsApart(rv.findViewHolderForAdapterPosition(1)!!.itemView,
            R.id.lyFoto, R.id.tv_nama_tryout, R.id.tvStatus, R.id.tvTglDaftar, R.id.tvTglTes, R.id.view))
        // The tabs narrow the list by the cards' badge: free, conditional, all again.
        list.findViewById<TextView>(R.id.filterTab).performClick()
        assertEquals(listOf("Tryout UTBK Nasional 1"), list.tesList.map { it.namaTryout })
        list.findViewById<TextView>(R.id.btnStart).performClick()
        assertEquals(listOf("Tryout Saintek"), list.tesList.map { it.namaTryout })
        // Selecting another tab leaves filterTab tagged "unselected", which is how the tab state
        // is kept on the view itself.
        assertEquals("unselected", list.findViewById<TextView>(R.id.filterTab).tag)
        list.findViewById<TextView>(R.id.btnFilter).performClick()
        // btnFilter brings back both tryouts.
        assertEquals(2, rv.adapter!!.itemCount)
        // A spinner selection starts a reload, so the test waits until a single tryout remains.
        list.findViewById<Spinner>(R.id.spJenjang).setSelection(0)
        idleUntil { list.tesList.size == 1 }
        assertEquals("Tryout Ujian Sekolah SMP", list.tesList[0].namaTryout)

        // Horizontal cards: when the list changes so that the card counting down to a tryout five minutes away shows
        // one still in registration, no card keeps counting down.
        fun tes(status: String) = Tes().apply {
            // Both cards start 300,000 ms (five minutes) from now and end 7,500,000 ms from now,
            // with pendaftaranBuka and pendaftaranTutup both 0L.
            namaTryout = status; posterthumbnailSrc = "0"; this.status = status; isterjadwal = true; pendaftaranBuka = 0L; pendaftaranTutup = 0L
            waktumulaikelujian = java.util.Date().time + 300_000; waktuselesaikelujian = java.util.Date().time + 7_500_000
        }
        // The adapter gets the activity as its context and a mutable list, so the test can replace
        // element 0 and notify.
        val cards = TesHorizontalAdapter(list, arrayListOf(tes("peserta"), tes("terdaftar")))
        rv.adapter = cards
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        // Switching the first card from peserta to terdaftar, then laying out again, rebinds that
        // card; the countdown from the first bind must not carry over.
        cards.tesList[0] = tes("terdaftar"); cards.notifyDataSetChanged()
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        // Advancing the paused main looper by 2 s runs every callback posted for that window, so a
        // timer left from the first bind would already have run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        // Every laid-out card is expected to show the tes_diproses string.
        assertEquals(List(2) { list.getString(R.string.tes_diproses) }, (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tvStatus).text.toString() })
    }
}
