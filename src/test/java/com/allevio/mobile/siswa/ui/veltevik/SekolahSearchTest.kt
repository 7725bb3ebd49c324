package com.allevio.mobile.siswa.ui.veltevik

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.CustomFilter
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import com.allevio.mobile.siswa.ui.veltevik.search.VelteVikSearchActivity
import com.allevio.mobile.siswa.ui.veltevik.search.filter.VelteVikFilterActivity
import filter.VelteVikFilterManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** Cari Sekolah: recent searches load on opening; a search lists the matching schools, or says none; back clears, then closes. */
@RunWith(RobolectricTestRunner::class)
class SekolahSearchTest {
    @Before
    fun setUp() = signIn()

    /** Types [text] and presses the keyboard's search action. */
    private fun VelteVikSearchActivity.typeSearch(text: String) =
        findViewById<EditText>(R.id.etSearch).run { setText(text); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }

    @After
    fun tearDown() = StandInBackend.reset()

    @Test
    fun searchListsMatchingSchools() {
        val activity = Robolectric.buildActivity(VelteVikSearchActivity::class.java).setup().get()
        assertTrue(idleUntil { activity.histories.size == 2 })
        val list = activity.findViewById<RecyclerView>(R.id.rvSekolah)

        activity.typeSearch("bandung")
        assertTrue(idleUntil { list.count() == 4 })

        activity.typeSearch("tidak ada")
        assertTrue(idleUntil { activity.findViewById<TextView>(R.id.tvEmpty).visibility == View.VISIBLE })
        assertEquals(0, list.count())

        // Back clears a typed search and shows the recent searches again; with nothing typed it closes.
        activity.findViewById<View>(R.id.ivBack).performClick()
        assertEquals("", activity.findViewById<EditText>(R.id.etSearch).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rvHistoriPencarian).visibility)
        assertFalse(activity.isFinishing)
        activity.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(activity.isFinishing)
    }

    /** A recent search's row searches again and its icon deletes it; the chosen filter narrows the results. */
    @Test
    fun historyRowsAndFilter() {
        val activity = Robolectric.buildActivity(VelteVikSearchActivity::class.java).setup().get()
        val history = activity.findViewById<RecyclerView>(R.id.rvHistoriPencarian)
        val list = activity.findViewById<RecyclerView>(R.id.rvSekolah)
        assertTrue(idleUntil { history.findViewHolderForAdapterPosition(1) != null })

        history.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(idleUntil { list.count() == 1 })
        assertEquals("SMA Negeri 3", activity.findViewById<EditText>(R.id.etSearch).text.toString())

        history.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ivDeleteHistory).performClick()
        assertTrue(idleUntil { activity.histories.size == 1 })
        assertEquals("SMA Negeri 3", activity.histories[0].namaPencarian)

        activity.findViewById<EditText>(R.id.etSearch).setText("SMA")
        activity.findViewById<View>(R.id.tvFilter).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(VelteVikFilterActivity::class.java.name, started.intent.component!!.className)
        val chosen = VelteVikFilterManager(statusList = mutableListOf(CustomFilter("Swasta", "1", true)))
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra("com.allevio.mobile.siswa.ui.veltevik.filter.Filter", chosen))
        assertTrue(idleUntil { list.count() == 1 && activity.schools!![0].namasekolah == "SMA Kristen Cimahi" })
    }

    /** A full page's last row asks once for the next 20 (20 to 40) and keeps the first page; a shorter answer ends the paging. */
    @Test
    fun endOfFullPageLoadsTheNext() {
        val activity = Robolectric.buildActivity(VelteVikSearchActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvSekolah)
        activity.typeSearch("bandung")
        assertTrue(idleUntil { list.count() == 4 })
        assertTrue(activity.isLastPage)

        // A first page of 20, as the portal answers a search with more matches than one page.
        activity.showSchoolList(ArrayList(List(20) { Sekolah(namasekolah = "SMA Bandung ${it + 1}") }))
        assertFalse(activity.isLastPage)
        // Laid out here, not on the looper, so that the answer waits while the list scrolls again.
        list.scrollToPosition(19)
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.right, list.bottom)
        assertEquals(20, activity.pageStart)
        assertEquals(40, activity.pageEnd)
        // Another scroll event before the answer asks nothing more.
        list.scrollBy(0, -1); list.scrollBy(0, 1)
        assertEquals(20, activity.pageStart)

        // The second page (fewer than 20 rows here) comes after the first and is the last one.
        assertTrue(idleUntil { !activity.isLoading })
        assertEquals("SMA Bandung 20", activity.schools!![19].namasekolah)
        assertTrue(activity.isLastPage)
        list.scrollToPosition(activity.schools!!.size - 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(20, activity.pageStart)
        assertEquals(40, activity.pageEnd)
    }

    /** Opened to pick a school to compare, a tapped result, measured from the student's place, goes back to the compare screen with its distance. */
    @Test
    fun resultRowPicksSchoolToCompare() {
        knownLocation()
        val intent = Intent(RuntimeEnvironment.getApplication(), VelteVikSearchActivity::class.java)
            .putExtra("KATEGORI_REQUEST_BANDING", "Banding").putExtra("SEKOLAH_BANDING_REQ_CODE", 2)
        val activity = Robolectric.buildActivity(VelteVikSearchActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvSekolah)
        activity.typeSearch("cimahi")
        assertTrue(idleUntil { list.count() == 1 })
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        assertEquals("Kota Cimahi 7.06 km", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvLokasi).text.toString())
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(505L, shadowOf(activity).resultIntent.getLongExtra("SEKOLAH_BANDING", 0))
        assertEquals("7.06", shadowOf(activity).resultIntent.getStringExtra("SEKOLAH_BANDING_TEXT"))
        assertEquals(2, shadowOf(activity).resultIntent.getIntExtra("SEKOLAH_BANDING_REQ_CODE", 0))
    }
}
