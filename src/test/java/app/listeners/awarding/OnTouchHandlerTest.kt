/*
 * Checks that a touch on each of two search fields turns its cursor on. The touch helper hides the
 * cursor first, sends one ACTION_DOWN at (1, 1) and asserts visibility afterwards, so the visible
 * cursor comes from handling that touch.
 */
package app.listeners.awarding

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import com.allevio.mobile.siswa.ui.bravitec.searchawardingguru.SearchBraviTecActivity
import com.allevio.mobile.siswa.ui.dratero.carikampus.CariKampusActivity
import com.allevio.mobile.siswa.ui.veltevik.signIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Touching the BraviTec search field (0) or the campus search field (1) shows its cursor. */
@RunWith(RobolectricTestRunner::class)
class OnTouchHandlerTest {
    private fun touch(field: EditText) {
        // Starting from a hidden cursor keeps the assertion from passing on a field that shows its
        // cursor by default.
        field.isCursorVisible = false
        val now = SystemClock.uptimeMillis()
        // Down time and event time are the same instant, and no ACTION_UP follows, so the press
        // alone must show the cursor.
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertTrue(field.isCursorVisible)
    }

    @Test
    fun touchShowsCursor() {
        signIn()
        touch(Robolectric.buildActivity(SearchBraviTecActivity::class.java).setup().get().binding.keywordInput)
        touch(Robolectric.buildActivity(CariKampusActivity::class.java).setup().get().binding!!.searchInput)
    }
}
