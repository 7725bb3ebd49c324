package app.listeners

import android.content.Intent
import android.view.inputmethod.EditorInfo
import com.allevio.mobile.siswa.ui.dratero.carijurusan.CariJurusanActivity
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.ui.feed.search.FeedSearchActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The search fields' keyboard action: Info Pintar's Done searches the trimmed title (0), a campus's majors' Search narrows them (1). */
@RunWith(RobolectricTestRunner::class)
class EditorActionListenerTest {
    @Test
    fun searchFieldsSearchTheirKeyword() {
        signInSiswa()
        val feed = Robolectric.buildActivity(FeedSearchActivity::class.java).setup().get()
        feed.binding.searchField.setText("  jurusan ")
        feed.binding.searchField.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertTrue(idleUntil { feed.adapter.itemCount > 0 })
        assertEquals("jurusan", feed.searchQuery)
        assertEquals(1, feed.totalCount)

        val app = RuntimeEnvironment.getApplication()
        val majors = Robolectric.buildActivity(CariJurusanActivity::class.java, Intent(app, CariJurusanActivity::class.java)
            .putExtra("university_key", "1001").putExtra("university_name", "Universitas Negeri Bandung")).setup().get()
        assertTrue(idleUntil { majors.adapter.itemCount == 3 })
        majors.binding!!.searchInput.setText("sipil")
        majors.binding!!.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(idleUntil { !majors.isLoading && majors.adapter.itemCount == 1 })
        assertEquals("Teknik Sipil", majors.jurusanList!![0]!!.departmentname)
    }
}
