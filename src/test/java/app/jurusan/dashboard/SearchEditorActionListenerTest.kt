/*
 * Drives the majors' dashboard search and the community search through their keyboard actions in
 * one Robolectric test. The signed-in student's dashboard first loads eight majors. Typing
 * "informa" and sending Done replaces them with the two matches, and the list is then laid out so
 * row views exist to inspect. The community screen's field is then sent Search with "matematika"
 * and must fill komunitasList with exactly one community id.
 */
package app.jurusan.dashboard

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.viewsApart
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.dratero.carijurusandashboard.CariJurusanDashboardActivity
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.ui.komunitas.carikomunitas.CariKomunitasActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The keyboard's Done on the majors' search field (mode 0) searches the typed keyword; the community search's field searches on its own. */
@RunWith(RobolectricTestRunner::class)
class SearchEditorActionListenerTest {
    @Test
    fun doneSearchesTheKeyword() {
        signInSiswa()
        val majors = Robolectric.buildActivity(CariJurusanDashboardActivity::class.java).setup().get()
        // Waiting for all eight rows means the later list check reflects the search rather than
        // the first load still arriving.
        waitFor { majors.items.size == 8 }
        assertEquals("Teknik Informatika", majors.items[0]!!.departmentname)
        majors.binding.searchInput.setText("informa")
        // onEditorAction is called directly with IME_ACTION_DONE, so no keyboard is involved; only
        // the field's action listener sees it.
        majors.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitFor { !majors.isLoading }
        assertEquals(listOf("Teknik Informatika", "Sistem Informasi"), majors.items.map { it!!.departmentname })
        val list = majors.binding.rvJurusan
        // Without a measure and layout pass the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition(1) would return null; a 4000-pixel height lets position
        // 1 be bound.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("85 Universitas", row.findViewById<TextView>(R.id.tvJumlahUniversitas).text.toString())
        // The row's name, count, stars and favourite each have a place of their own.
        assertTrue(viewsApart(row, R.id.tvNamaJurusan, R.id.tvJumlahUniversitas, R.id.rtJurusan, R.id.cvFavorite))

        val cari = Robolectric.buildActivity(CariKomunitasActivity::class.java).setup().get()
        cari.etSearch.setText("matematika")
        // This field is sent IME_ACTION_SEARCH rather than Done, which is the action its listener
        // searches on here.
        cari.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { cari.komunitasList.isNotEmpty() }
        assertEquals(listOf(1502L), cari.komunitasList.map { it.komunitasId })
    }
}
