/*
 * Drives two activity-result callbacks through the screens that register them. The registration
 * detail for form 501 shows Menunggu Pembayaran. Once StandInBackend marks the form paid, the pay
 * button's recorded start is answered with result code 24, and the status must reread as
 * Pembayaran Selesai. The zonasi screen's launcher is fed a canceled location-settings result and
 * must report the missing permission. The @After hook resets StandInBackend so the paid state does
 * not carry over.
 */
package app.ui

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.widget.TextView
import androidx.activity.result.IntentSenderRequest
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.waitFor
import com.allevio.mobile.siswa.ui.dratero.signInSiswa
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.pendaftaran_kampus_saya.detail.DetailZenteTecSayaActivity
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.SekolahJalbevexActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** The result handlers of app.ui.ActivityResultHandler, each through the screen that registers it. */
@RunWith(RobolectricTestRunner::class)
class ActivityResultHandlerTest {
    @After
    fun forgetPayment() = StandInBackend.reset()

    /** Kind 5: back from paying (result code 24) the registration detail is read again. */
    @Test
    fun registrationDetailReloadsAfterPayment() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        val detail = Robolectric.buildActivity(DetailZenteTecSayaActivity::class.java,
            Intent(app, DetailZenteTecSayaActivity::class.java)
                .putExtra("com.allevio.mobile.siswa.ui.pendaftaran_kampus.pendaftaran_kampus_saya.detail.FromPendaftaran", 501L)).setup().get()
        val status = detail.findViewById<TextView>(R.id.tvStatusPembayaranDetailKampusSaya)
        waitFor { status.text.isNotEmpty() }
        assertEquals("Menunggu Pembayaran", status.text.toString())
        detail.bind.btnBayarSekarang.performClick()
        // The pay tap's start is only recorded, so the result it would bring is delivered by hand
        // below.
        val pay = shadowOf(detail).nextStartedActivityForResult

        // The record is changed before the result arrives, so the reload that result code 24
        // triggers finds it paid.
        StandInBackend.markPaid("formp.formpendaftaran", "formPendaftaranId", 501L, "statusPendaftaran", "Pembayaran Selesai")
        StandInBackend.markPaid("formp.formpendaftaran", "formPendaftaranId", 501L, "statusPendaftaranString", "Pembayaran Selesai")
        // Code 24 is the result this handler reloads on, and passing the recorded intent back lets
        // receiveResult find the pending request.
        shadowOf(detail).receiveResult(pay.intent, 24, null)
        waitFor { status.text.toString() == "Pembayaran Selesai" }
        assertEquals("Pembayaran Selesai", status.text.toString())
    }

    /** Kind 8: a declined location-settings request leaves the zonasi screen telling so. */
    @Test
    fun declinedLocationSettingsAreTold() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        val zonasi = Robolectric.buildActivity(SekolahJalbevexActivity::class.java).setup().get()
        // An immutable PendingIntent supplies the IntentSender that IntentSenderRequest wraps; the
        // settings screen itself never opens.
        val sender = PendingIntent.getActivity(app, 0, Intent("android.settings.LOCATION_SOURCE_SETTINGS"), PendingIntent.FLAG_IMMUTABLE).intentSender
        zonasi.permissionLauncher.launch(IntentSenderRequest.Builder(sender).build())
        val request = shadowOf(zonasi).nextStartedActivityForResult
        // RESULT_CANCELED plays the part of the user declining the location-settings change.
        shadowOf(zonasi).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        // The wait polls for one word of the message, and the next line then pins the full text.
        waitFor { zonasi.binding.tvLocation.text.contains("ijin") }
        assertEquals("Kamu belum memeberikan ijin untuk mengakses lokasimu saat ini", zonasi.binding.tvLocation.text.toString())
    }
}
