package app.ui.click

import android.content.Intent
import android.os.Looper
import android.view.View
import app.campus.LastEducationFormFragment
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.form.FormZenteTecActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** app.ui.click.ClickDispatcher 17: the registration form's last-education step goes back to the step before. */
@RunWith(RobolectricTestRunner::class)
class ClickDispatcherTest {
    @Test
    fun lastEducationBackReturns() {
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
    }
}
