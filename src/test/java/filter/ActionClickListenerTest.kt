/*
 * Exercises two screens under Robolectric, with a user signed in before each test. On the zonasi
 * school screen, the confirm dialog's yes tap must close the dialog and request a permission with
 * code 99. On the campus filter screen, one status pick raises the apply button's count, and the
 * clear button drops it back to zero.
 */
package filter

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.veltevik.count
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.SekolahJalbevexActivity
import com.allevio.mobile.siswa.ui.veltevik.search.filter.VelteVikFilterActivity
import com.allevio.mobile.siswa.ui.veltevik.signIn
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

/** The first commit's common.ActionClickListener: the zonasi location OK (1) and the filter clear (0). */
@RunWith(RobolectricTestRunner::class)
class ActionClickListenerTest {
    /**
     * signIn runs before every test, so both screens start with a signed-in user.
     */
    @Before
    fun setUp() = signIn()

    @Test
    fun zonasiOkAsksForTheLocation() {
        // No school in the profile: the zonasi screen shows its confirm dialog.
        RuntimeEnvironment.getApplication().getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
            .edit().putString("sekolah", "").commit()
        // The empty school is committed before the activity is built, because the dialog is read
        // from activity.dialog right after setup and the !! throws if none was made.
        val activity = Robolectric.buildActivity(SekolahJalbevexActivity::class.java).setup().get()
        val dialog = activity.dialog!!
        dialog.findViewById<TextView>(R.id.tv_ya).performClick()
        assertFalse(dialog.isShowing)
        // lastRequestedPermission holds the activity's most recent permission request, so 99 is
        // the code the yes tap used.
        assertEquals(99, shadowOf(activity).lastRequestedPermission.requestCode)
    }

    @Test
    fun filterClearDropsThePicks() {
        val activity = Robolectric.buildActivity(VelteVikFilterActivity::class.java).setup().get()
        val status = activity.findViewById<RecyclerView>(R.id.rvStatus)
        // Cities load from the backend; status and jenjang are fixed.
        assertTrue(idleUntil { activity.findViewById<RecyclerView>(R.id.rvKota).count() == 4 })
        assertEquals(2, status.count())
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.rvJenjang).count())
        // The list is measured and laid out by hand so its view holders exist; without this,
        // findViewHolderForAdapterPosition(0) returns null and the !! throws.
        status.measure(0, 0); status.layout(0, 0, 1000, 1000)
        status.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val apply = activity.findViewById<TextView>(R.id.tvTerapkanFilter)
        // One picked status puts the count in parentheses on the apply label.
        assertEquals("Terapkan (1)", apply.text.toString())

        activity.findViewById<TextView>(R.id.tvHapusFilter).performClick()
        // tempFilter is read after the clear tap: a countAll of 0 together with the bare Terapkan
        // label shows the pick was dropped.
        assertEquals(0, activity.tempFilter!!.countAll())
        assertEquals("Terapkan", apply.text.toString())
    }
}
