package app.ui.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.signInSiswa
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.general.metode_pembayaran.PembayaranMetodeActivity
import com.allevio.mobile.siswa.ui.mivebex.quanolor.tes.QuanoLorTesActivity
import com.allevio.mobile.siswa.ui.mivebex.selesai.MinatSelesaiTesActivity
import com.allevio.mobile.siswa.ui.telmevan.payment.konfirmasi.PembayaranKonfirmasiActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import payment.PaymentMethod

/** app.ui.adapter.ActivityCallbacks through the screens that register it. */
@RunWith(RobolectricTestRunner::class)
class ActivityCallbacksTest {
    /** Kind 3: the method picked on PembayaranMetodeActivity (result code 22) becomes the course payment's. */
    @Test
    fun pickedPaymentMethodIsShown() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        val konfirmasi = Robolectric.buildActivity(PembayaranKonfirmasiActivity::class.java,
            Intent(app, PembayaranKonfirmasiActivity::class.java).putExtra("dataJenis", "PAYMENT")).setup().get()
        val metode = konfirmasi.findViewById<TextView>(R.id.tvMetode)
        metode.performClick()
        val picker = shadowOf(konfirmasi).nextStartedActivityForResult
        assertEquals(PembayaranMetodeActivity::class.java.name, picker.intent.component!!.className)

        // Opened on the other methods, the picker offers Koin Pintar; its row (app.clicks4.ClickDispatcher2 25) answers 22.
        val metodeScreen = Robolectric.buildActivity(PembayaranMetodeActivity::class.java, picker.intent).setup().get()
        waitFor { metodeScreen.binding.tvSaldo.text.isNotEmpty() }
        assertTrue(metodeScreen.binding.belreZaLayout.isShown)
        metodeScreen.binding.belreZaLayout.performClick()
        shadowOf(konfirmasi).receiveResult(picker.intent, shadowOf(metodeScreen).resultCode, shadowOf(metodeScreen).resultIntent)
        assertEquals(PaymentMethod.KOIN_PINTAR, konfirmasi.paymentMethod)
        assertEquals(25000, konfirmasi.koinSaldo)
        assertEquals("Koin Pintar", metode.text.toString())
    }

    /** Kind 4: opened from counselling, the last stage's finish screen answering RESULT_OK closes the test with it. */
    @Test
    fun finishedLearningStyleTestCloses() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        // Stages 1 and 2 were done earlier: the test resumes at the last one.
        app.getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE).edit().putInt("lastTesQuanoLorKey", 2).commit()
        val tes = Robolectric.buildActivity(QuanoLorTesActivity::class.java,
            Intent(app, QuanoLorTesActivity::class.java)
                .putExtra("com.allevio.mobile.siswa.ui.mivebex.quanolor.tes.fromDallabex", true)).setup().get()
        // Stage 3's one question answered and Next (app.listeners3.ClickHandler 11): its answers are saved.
        waitFor { tes.soalList.size == 1 }
        tes.findViewById<View>(R.id.ll_A).performClick()
        tes.binding.bNext.performClick()
        waitFor { shadowOf(tes).peekNextStartedActivityForResult() != null }
        val selesai = shadowOf(tes).nextStartedActivityForResult
        assertEquals(MinatSelesaiTesActivity::class.java.name, selesai.intent.component!!.className)

        shadowOf(tes).receiveResult(selesai.intent, Activity.RESULT_OK, null)
        assertTrue(tes.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(tes).resultCode)
    }
}
