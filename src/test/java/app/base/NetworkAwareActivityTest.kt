/*
 * Shows and dismisses the loading dialog of NetworkAwareActivity. The dialog must be an
 * AlertDialog that displays the given message in tvLoadingMessage and stops showing after
 * dismissProgressDialog.
 */
package app.base

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.allevio.mobile.siswa.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NetworkAwareActivityTest {
    @Test
    fun loadingDialogShowsTheMessageAndGoesAway() {
        val activity = Robolectric.buildActivity(NetworkAwareActivity::class.java).setup().get()

        activity.showProgressDialog("Menyimpan")
        // ShadowDialog keeps the last dialog shown, which here is the one just opened by
        // showProgressDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Menyimpan", dialog.findViewById<TextView>(R.id.tvLoadingMessage)!!.text.toString())

        activity.dismissProgressDialog()
        // The same dialog instance is checked again, so this proves it was dismissed and not
        // replaced.
        assertTrue(!dialog.isShowing)
    }
}
