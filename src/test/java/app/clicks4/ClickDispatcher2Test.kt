package app.clicks4

import android.view.View
import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.biodata.BiodataFormActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The biodata form's button (kind 15) asks for a confirmation before the form is sent; its No (SwitchClickListener 18) closes it. */
@RunWith(RobolectricTestRunner::class)
class ClickDispatcher2Test {
    @Test
    fun biodataButtonAsksForConfirmation() {
        val activity = Robolectric.buildActivity(BiodataFormActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btnBiodata).performClick()
        val dialog = activity.dialog!!
        assertTrue(dialog.isShowing)
        assertEquals("Konfirmasi", dialog.findViewById<TextView>(R.id.tvTitle).text.toString())
        // "Periksa kembali" closes the question and leaves the form open.
        dialog.findViewById<View>(R.id.btnNo).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)
    }
}
