/*
 * Opens a campus's majors list for key 1001, waits for its three majors, then types "sipil" and
 * sends Search. Once loading ends, the list must shrink to the single Teknik Sipil entry.
 */
package app.listeners

import android.content.Intent
import android.view.inputmethod.EditorInfo
import com.allevio.mobile.siswa.ui.dratero.carijurusan.CariJurusanActivity
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The search fields' keyboard action: a campus's majors' Search narrows them (1); Info Pintar's Done (0) is FeedSearchTest's. */
@RunWith(RobolectricTestRunner::class)
class EditorActionListenerTest {
    @Test
    fun campusMajorsSearchNarrowsThem() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        // The university_key and university_name extras pick which campus's majors the screen
        // loads; key 1001 yields three.
        val majors = Robolectric.buildActivity(CariJurusanActivity::class.java, Intent(app, CariJurusanActivity::class.java)
            .putExtra("university_key", "1001").putExtra("university_name", "Universitas Negeri Bandung")).setup().get()
        assertTrue(idleUntil { majors.adapter.itemCount == 3 })
        majors.binding!!.searchInput.setText("sipil")
        majors.binding!!.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Both conditions are polled together, so the check waits for loading to end as well as
        // for the single match.
        assertTrue(idleUntil { !majors.isLoading && majors.adapter.itemCount == 1 })
        assertEquals("Teknik Sipil", majors.jurusanList!![0]!!.departmentname)
    }
}
