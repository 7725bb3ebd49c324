package app.jurusan.dashboard

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.dratero.carijurusandashboard.CariJurusanDashboardActivity
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.ui.komunitas.carikomunitas.CariKomunitasActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The keyboard's Done on the majors' search field (mode 0) searches the typed keyword; on the community search (mode 1) it also titles the results. */
@RunWith(RobolectricTestRunner::class)
class SearchEditorActionListenerTest {
    @Test
    fun doneSearchesTheKeyword() {
        signInSiswa()
        val majors = Robolectric.buildActivity(CariJurusanDashboardActivity::class.java).setup().get()
        waitFor { majors.items.size == 3 }
        majors.binding.searchInput.setText("informa")
        majors.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitFor { !majors.isLoading }
        assertEquals(listOf("Teknik Informatika", "Sistem Informasi"), majors.items.map { it!!.departmentname })
        assertFalse(SearchEditorActionListener(majors, 0).onEditorAction(majors.binding.searchInput, EditorInfo.IME_ACTION_SEARCH, null))

        val cari = Robolectric.buildActivity(CariKomunitasActivity::class.java).setup().get()
        cari.etSearch.setText("matematika")
        SearchEditorActionListener(cari, 1).onEditorAction(cari.etSearch, EditorInfo.IME_ACTION_DONE, null)
        waitFor { cari.komunitasList.isNotEmpty() }
        assertEquals(listOf(1502L), cari.komunitasList.map { it.komunitasId })
        val label = cari.findViewById<TextView>(R.id.tvHasilPencarian)
        assertEquals(View.VISIBLE, label.visibility)
        assertEquals("Hasil Pencarian matematika", label.text.toString())
    }
}
