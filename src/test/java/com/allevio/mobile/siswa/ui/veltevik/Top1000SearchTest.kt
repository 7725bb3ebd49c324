package com.allevio.mobile.siswa.ui.veltevik

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.veltevik.top1000.filter.FilterTop1000VelteVikActivity
import com.allevio.mobile.siswa.ui.veltevik.top1000.pencarian.PencarianTop1000Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Top 1000: the filter screen's picks go to the search screen, which asks filter-top-utbk with them and a keyword. */
@RunWith(RobolectricTestRunner::class)
class Top1000SearchTest {
    @Before
    fun setUp() = signIn()

    private fun RecyclerView.tap(position: Int) {
        measure(0, 0); layout(0, 0, 1000, 2000)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun filterThenSearch() {
        val app = RuntimeEnvironment.getApplication()
        val filterIntent = Intent(app, FilterTop1000VelteVikActivity::class.java)
            .putExtra(FilterTop1000VelteVikActivity.EXTRA_REQUEST_CODE, 1)
        val filter = Robolectric.buildActivity(FilterTop1000VelteVikActivity::class.java, filterIntent).setup().get()
        val kota = filter.findViewById<RecyclerView>(R.id.rvKota)
        assertTrue(idleUntil { kota.count() == 4 })
        kota.tap(0)
        filter.findViewById<RecyclerView>(R.id.rvJenjang).tap(0)
        assertEquals("Terapkan (2)", filter.findViewById<TextView>(R.id.tvTerapkanFilter).text.toString())

        // What the apply tap returns and the Top 1000 screen hands on to the search.
        val searchIntent = Intent(app, PencarianTop1000Activity::class.java)
            .putExtra(PencarianTop1000Activity.EXTRA_FILTER, filter.filterState.filter)
        val search = Robolectric.buildActivity(PencarianTop1000Activity::class.java, searchIntent).setup().get()
        val results = search.findViewById<RecyclerView>(R.id.rvPencarianTop1000)
        assertTrue(idleUntil { results.count() == 2 })
        val chips = search.findViewById<RecyclerView>(R.id.rvSelectedFilterPencarianTop1000)
        chips.measure(0, 0); chips.layout(0, 0, 1000, 200)
        assertEquals("Kota Bandung", chips.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvLabelFilter).text.toString())

        val field = search.findViewById<EditText>(R.id.etSearch)
        field.setText("Negeri 3")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(idleUntil { results.count() == 1 })
    }
}
