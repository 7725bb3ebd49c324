/*
 * Drives both of Top 1000's entry points in one test. The search bar must start the search screen
 * directly, while the filter link starts the filter screen for a result. The test builds the
 * filter activity from that intent, picks the first city and first level, and hands the filter's
 * result back to Top 1000 by hand. It then builds the search screen that Top 1000 starts in
 * answer, checks the selected-filter chips, and narrows the results with a typed keyword.
 */
package com.allevio.mobile.siswa.ui.veltevik

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.veltevik.top1000.Top1000VelteVikActivity
import com.allevio.mobile.siswa.ui.veltevik.top1000.filter.FilterTop1000VelteVikActivity
import com.allevio.mobile.siswa.ui.veltevik.top1000.pencarian.PencarianTop1000Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Top 1000: the filter screen's picks come back to Top 1000, which opens the search with them; the search asks filter-top-utbk with them and a keyword. */
@RunWith(RobolectricTestRunner::class)
class Top1000SearchTest {
    @Before
    fun setUp() = signIn()

    /**
     * Lays the list out in a 1000×2000 area so that its view holders exist.
     * `findViewHolderForAdapterPosition` returns null for a row that is not laid out, and the `!!`
     * would then throw.
     */
    private fun RecyclerView.tap(position: Int) {
        measure(0, 0); layout(0, 0, 1000, 2000)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun filterThenSearch() {
        // Top 1000's search bar (app.kampus.ads.ClickDispatcher 27) opens the search; its filter link (app.kampus.ads.ClickRouter's last kind) the filter.
        val top = Robolectric.buildActivity(Top1000VelteVikActivity::class.java).setup().get()
        top.findViewById<View>(R.id.tvCariTop1000VelteVik).performClick()
        assertEquals(PencarianTop1000Activity::class.java.name, shadowOf(top).nextStartedActivity.component!!.className)
        top.findViewById<View>(R.id.tvFilterTop1000VelteVik).performClick()
        val filterIntent = shadowOf(top).nextStartedActivityForResult.intent
        val filter = Robolectric.buildActivity(FilterTop1000VelteVikActivity::class.java, filterIntent).setup().get()
        val kota = filter.findViewById<RecyclerView>(R.id.rvKota)
        // The city list fills asynchronously from the backend; the wait expects exactly four
        // cities.
        assertTrue(idleUntil { kota.count() == 4 })
        kota.tap(0)
        filter.findViewById<RecyclerView>(R.id.rvJenjang).tap(0)
        // The apply label counts the picks: one city plus one level gives 2.
        assertEquals("Terapkan (2)", filter.findViewById<TextView>(R.id.tvTerapkanFilter).text.toString())

        // The apply tap (app.listeners3.ClickHandler 25) answers Top 1000's launcher (app.callbacks.DispatchListener 6), which opens the search.
        filter.binding.applyFilterText.performClick()
        // `receiveResult` delivers the filter's result intent to Top 1000 as `RESULT_OK`. Without
        // it, Top 1000 starts no search, and `nextStartedActivity` below has nothing to build
        // from.
        shadowOf(top).receiveResult(filterIntent, Activity.RESULT_OK, shadowOf(filter).resultIntent)
        val search = Robolectric.buildActivity(PencarianTop1000Activity::class.java, shadowOf(top).nextStartedActivity).setup().get()
        val results = search.findViewById<RecyclerView>(R.id.rvPencarianTop1000)
        // Two results match the applied city and level before any keyword is typed.
        assertTrue(idleUntil { results.count() == 2 })
        val chips = search.findViewById<RecyclerView>(R.id.rvSelectedFilterPencarianTop1000)
        chips.measure(0, 0); chips.layout(0, 0, 1000, 200)
        // The first chip names the picked city.
        assertEquals("Kota Bandung", chips.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvLabelFilter).text.toString())

        val field = search.findViewById<EditText>(R.id.etSearch)
        field.setText("Negeri 3")
        // `onEditorAction` with `IME_ACTION_SEARCH` acts as the keyboard's search key. The keyword
        // is combined with the applied filters, leaving one result.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(idleUntil { results.count() == 1 })
    }
}
