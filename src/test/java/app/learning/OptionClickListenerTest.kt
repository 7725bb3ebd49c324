/*
 * Exercises two option-tap paths. On the learning-style test it taps answer rows and reads
 * selectedIndex and the Next button's alpha: a tap selects, a tap on another row moves the
 * selection, and a repeat tap on the selected row clears it to -1. It then stores a siswaId in
 * userPreferences and opens a practice's question list for package 90101. Clicking row 1 must
 * finish that list with RESULT_OK and indexLatihan 1.
 */
package app.learning

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.melrabex.latihan.daldelio.list.ListDaldelioActivity
import com.allevio.mobile.siswa.ui.mivebex.quanolor.tes.QuanoLorTesActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The option taps: the learning-style test's answers (mode 2) and a practice's question list rows (mode 0). */
@RunWith(RobolectricTestRunner::class)
class OptionClickListenerTest {
    @Test
    fun answersArePickedAndRowsReturned() {
        signIn()
        val tes = Robolectric.buildActivity(QuanoLorTesActivity::class.java).setup().get()
        idleUntil { tes.findViewById<TextView>(R.id.tv_soal).text.isNotEmpty() }
        // Picking B lights Next; picking C moves the choice; tapping C again clears it.
        tes.findViewById<View>(R.id.ll_B).performClick()
        assertEquals(1, tes.selectedIndex)
        // Full alpha with a choice and 0.5 with none is how the test tells whether Next is
        // offered.
        assertEquals(1f, tes.binding.bNext.alpha)
        tes.findViewById<View>(R.id.ll_C).performClick()
        assertEquals(2, tes.selectedIndex)
        tes.findViewById<View>(R.id.ll_C).performClick()
        assertEquals(-1, tes.selectedIndex)
        assertEquals(0.5f, tes.binding.bNext.alpha)

        // A row of the practice's question list hands its index back to the worked answers.
        val app = RuntimeEnvironment.getApplication()
        // commit() writes synchronously, so the student id is stored before the list activity is
        // built.
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("siswaId", 30101L).commit()
        val list = Robolectric.buildActivity(ListDaldelioActivity::class.java,
            Intent(app, ListDaldelioActivity::class.java).putExtra("paketLatihanId", 90101L)).setup().get()
        val lv = list.findViewById<ListView>(R.id.lvSoal)
        idleUntil { (lv.adapter?.count ?: 0) > 1 }
        // performItemClick needs a row view, so the adapter's getView builds one for position 1;
        // position 1 is the index expected back in the result.
        lv.performItemClick(lv.adapter.getView(1, null, lv), 1, 1)
        assertTrue(list.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
        assertEquals(1, shadowOf(list).resultIntent.getIntExtra("indexLatihan", -1))
    }
}
