package app.ui.click

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import app.campus.LastEducationFormFragment
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.ui.mivebex.quanolor.hasil.QuanoLorHasilActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.form.FormZenteTecActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** app.ui.click.ClickDispatcher: a retake confirmation's no (10), the registration form's last-education step's back (17). */
@RunWith(RobolectricTestRunner::class)
class ClickDispatcherTest {
    @Test
    fun retakeNoAndLastEducationBack() {
        signInSiswa()
        val form = Robolectric.buildActivity(FormZenteTecActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), FormZenteTecActivity::class.java)).setup().get()
        // As the personal data step's next puts it (app.kelompok.action.ClickDispatcher 14).
        form.supportFragmentManager.beginTransaction().replace(R.id.fragmentPlaceholderFormZenteTec, LastEducationFormFragment())
            .addToBackStack(LastEducationFormFragment::class.java.name).commit()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, form.supportFragmentManager.backStackEntryCount)
        form.findViewById<View>(R.id.kembaliPendiTerPendaftaran).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, form.supportFragmentManager.backStackEntryCount)

        // The learning-style result's retake asks first (app.listeners3.ClickHandler 10); no closes the question.
        val hasil = Robolectric.buildActivity(QuanoLorHasilActivity::class.java).setup().get()
        hasil.binding.bUlangi.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<Button>(R.id.btn_no).performClick()
        assertFalse(dialog.isShowing)
    }
}
