package app.ui.click

import android.widget.Button
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.ui.mivebex.quanolor.hasil.QuanoLorHasilActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** app.ui.click.ClickDispatcher: a retake confirmation's no (10). The last-education step's back (17) has no test: no screen reaches that step. */
@RunWith(RobolectricTestRunner::class)
class ClickDispatcherTest {
    @Test
    fun retakeNoClosesTheQuestion() {
        signInSiswa()
        // The learning-style result's retake asks first (app.listeners3.ClickHandler 10); no closes the question.
        val hasil = Robolectric.buildActivity(QuanoLorHasilActivity::class.java).setup().get()
        hasil.binding.bUlangi.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<Button>(R.id.btn_no).performClick()
        assertFalse(dialog.isShowing)
    }
}
