/*
 * Checks the search action on two screens after signIn. The first is one subject's module list,
 * for a student id stored in preferences, where a search shows the skeleton and then lists the
 * backend's answer. The second is the favourite majors list, which a search narrows by name.
 */
package materi

import android.content.Context
import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.melrabex.MapelProgress
import com.allevio.mobile.siswa.ui.dratero.jurusanfavorite.JurusanFavoriteActivity
import com.allevio.mobile.siswa.ui.melrabex.listmateri.ListMateriActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The search keys: a subject's modules by name (mode 0), the favourite majors by name (mode 1). */
@RunWith(RobolectricTestRunner::class)
class SearchEditorActionListenerTest {
    @Test
    fun modulesAndFavouriteMajorsAreSearched() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        // siswaId 30101 is committed before the activity is built, so the module list is loaded
        // for that student.
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("siswaId", 30101L).commit()
        // Subject id 7101 and class id 10 travel as extras, and the list should reach three
        // modules before the search starts.
        val materi = Robolectric.buildActivity(ListMateriActivity::class.java, Intent(app, ListMateriActivity::class.java)
            .putExtra("mapel", MapelProgress().apply { mapelid = 7101L }).putExtra("kelas_id", 10L)).setup().get()
        val rv = materi.findViewById<RecyclerView>(R.id.rvMateri)
        idleUntil { (rv.adapter?.itemCount ?: 0) == 3 }
        // The search (get-list-modul-and-kerja-modul-filter-by-siswa-id-nama-kelas-and-mapel) shows the
        // skeleton until its answer is listed; the stand-in does not look inside the modules' names.
        materi.binding!!.etSearch.setText("Linear")
        // onEditorAction with IME_ACTION_DONE runs the field's editor action handling as the
        // keyboard's done key would.
        materi.binding!!.etSearch.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // The skeleton is checked straight after the action, before the looper runs, while the
        // search is still loading.
        assertTrue(materi.binding!!.lySkeleton.isSkeleton())
        idleUntil { !materi.binding!!.lySkeleton.isSkeleton() }
        // The count matches the three modules listed before the search.
        assertEquals(3, rv.adapter!!.itemCount)

        val favorit = Robolectric.buildActivity(JurusanFavoriteActivity::class.java).setup().get()
        // jurusanList starts with two favourite majors, and searching Psiko should narrow it to
        // one.
        idleUntil { favorit.jurusanList!!.size == 2 }
        favorit.binding!!.etSearch.setText("Psiko")
        // This screen's search runs on IME_ACTION_SEARCH, not on done.
        favorit.binding!!.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil { favorit.jurusanList!!.size == 1 }
        assertEquals("Psikologi", favorit.jurusanList!![0]!!.departmentname)
    }
}
