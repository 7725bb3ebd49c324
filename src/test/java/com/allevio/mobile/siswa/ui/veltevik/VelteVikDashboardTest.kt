package com.allevio.mobile.siswa.ui.veltevik

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.veltevik.dashboard.VelteVikActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.SekolahDetailActivity
import com.allevio.mobile.siswa.ui.veltevik.diikuti.VelteVikFollowedActivity
import com.allevio.mobile.siswa.ui.veltevik.search.VelteVikSearchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import standin.backend.StandInBackend
import java.time.Duration

/** Sekolah Pintar dashboard: recommended, recently viewed and followed schools load; a row opens its school; its links open the lists; a school opened leads the student's recently viewed, and both sections show again on a return. */
@RunWith(RobolectricTestRunner::class)
class VelteVikDashboardTest {
    @Before
    fun setUp() = signIn()

    @After
    fun tearDown() = StandInBackend.reset()

    @Test
    fun dashboardLoadsItsSchoolSections() {
        val screen = Robolectric.buildActivity(VelteVikActivity::class.java).setup()
        val activity = screen.get()
        val recommended = activity.findViewById<RecyclerView>(R.id.rvRekomendasiSekolah)
        val recent = activity.findViewById<RecyclerView>(R.id.rvRecentView)
        val followed = activity.findViewById<RecyclerView>(R.id.rvFollowed)
        assertTrue(idleUntil { recommended.count() == 5 && recent.count() == 3 && followed.count() == 2 })
        assertTrue(idleUntil { activity.findViewById<View>(R.id.llFollowed).visibility == View.VISIBLE })

        // A recommended school's row (app.certificate.ClickDispatcher 15) opens its detail, naming the section.
        recommended.measure(0, 0); recommended.layout(0, 0, 1000, 2000)
        recommended.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(SekolahDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(501L, detail.getLongExtra("SEKOLAH_ID", 0))
        assertEquals("Recommendation", detail.getStringExtra("SOURCE"))

        activity.findViewById<View>(R.id.tvFollowedMore).performClick()
        assertEquals(VelteVikFollowedActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.findViewById<View>(R.id.llCari).performClick()
        val toSearch = shadowOf(activity).nextStartedActivity
        assertEquals(VelteVikSearchActivity::class.java.name, toSearch.component!!.className)

        // Schools opened from the search lead her recently viewed row when she comes back, the latest first.
        screen.pause()
        val search = Robolectric.buildActivity(VelteVikSearchActivity::class.java, toSearch).setup().get()
        fun RecyclerView.names() = run { measure(0, 0); layout(0, 0, 10000, 2000); (0 until count()).map { findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.tvNama)?.text.toString() } }
        fun open(from: Activity, row: RecyclerView, name: String) {
            assertTrue(idleUntil { name in row.names() })
            row.findViewHolderForAdapterPosition(row.names().indexOf(name))!!.itemView.performClick()
            val school = Robolectric.buildActivity(SekolahDetailActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
            assertTrue(idleUntil { school.findViewById<TextView>(R.id.tvTitle).text == name })
            school.onBackPressedDispatcher.onBackPressed()
            assertTrue(school.isFinishing)
        }
        for (name in listOf("SMK Negeri 4 Bandung", "SMA Kristen Cimahi", "SMA Negeri 8 Yogyakarta", "SMP Negeri 5 Yogyakarta")) {
            search.findViewById<EditText>(R.id.etSearch).run { setText(name); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
            open(search, search.findViewById(R.id.rvSekolah), name)
        }
        repeat(2) { search.findViewById<View>(R.id.ivBack).performClick() }
        assertTrue(search.isFinishing)
        // The return hides both sections with a 200 ms fade and reloads them. With frames run only as the test moves the
        // clock, both reloads answer within the fade; once the fades are over both sections show. A shown answer's layout
        // holds the main looper's later messages (a sync barrier) until the next frame, so the wait moves the clock 1 ms a
        // poll: a reload answering after another was shown reaches its adapter too, still early in the fade.
        val answered = mutableSetOf<RecyclerView>()
        for (list in listOf(recent, followed)) list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() { override fun onItemRangeInserted(start: Int, count: Int) { answered += list } })
        ShadowChoreographer.setPaused(true)
        try {
            screen.resume()
            repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
            assertTrue(idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1)); answered.size == 2 })
        } finally {
            ShadowChoreographer.setPaused(false)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        assertEquals(listOf(View.VISIBLE to 1f, View.VISIBLE to 1f), listOf(R.id.llRecentView, R.id.llFollowed).map { activity.findViewById<View>(it).run { visibility to alpha } })
        assertTrue(idleUntil { recent.names() == listOf("SMP Negeri 5 Yogyakarta", "SMA Negeri 8 Yogyakarta", "SMA Kristen Cimahi", "SMK Negeri 4 Bandung", "SMA Negeri 3 Bandung") })
        // Opened again from that row, a school moves to its front, once.
        screen.pause()
        open(activity, recent, "SMA Kristen Cimahi")
        screen.resume()
        assertTrue(idleUntil { recent.names() == listOf("SMA Kristen Cimahi", "SMP Negeri 5 Yogyakarta", "SMA Negeri 8 Yogyakarta", "SMK Negeri 4 Bandung", "SMA Negeri 3 Bandung") })
    }

    /** With the location permission granted and the student's place known, a row reads its city and distance. */
    @Test
    fun rowsShowTheirDistanceWithTheLocationGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        knownLocation()
        val recommended = Robolectric.buildActivity(VelteVikActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.rvRekomendasiSekolah)
        fun lokasi() = recommended.run { measure(0, 0); layout(0, 0, 1000, 2000); findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tvLokasi)?.text?.toString() }
        assertTrue(idleUntil { lokasi() == "Kota Bandung 1,51 km" })
    }
}
