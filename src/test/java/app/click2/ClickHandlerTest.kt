package app.click2

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.api.ApiSessionImpl
import app.di.ServiceLocator
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.beasiswapintar.detail.SollatixDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInBackend

/** The scholarship detail's Prosedur tap (kind 0) shows the registration procedure in a dialog. */
@RunWith(RobolectricTestRunner::class)
class ClickHandlerTest {
    @Test
    fun prosedurShowsProcedure() {
        StandInBackend.start()
        val app = RuntimeEnvironment.getApplication()
        ServiceLocator.context = app
        app.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).edit().putLong("userId", 20101L).commit()
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123")

        val intent = Intent(app, SollatixDetailActivity::class.java).putExtra(SollatixDetailActivity.EXTRA_ID, 502L)
        val detail = Robolectric.buildActivity(SollatixDetailActivity::class.java, intent).setup().get()
        val nama = detail.findViewById<TextView>(R.id.tv_nama)
        val end = System.currentTimeMillis() + 10000
        while (nama.text.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        detail.findViewById<View>(R.id.ly_prosedur).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Prosedur", shadowOf(dialog).title.toString())
        val expected = detail.sollatix.prosedurpendaftaran ?: detail.getString(R.string.tidak_ada_data)
        assertEquals(expected, shadowOf(dialog).message.toString())
    }
}
