package app.entry

import android.Manifest
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.content.Intent
import android.location.Location
import android.widget.EditText
import android.os.Looper
import address.FetchAddressService
import app.core2.AppMessagingService
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.signInSiswa
import com.allevio.mobile.siswa.ui.gardevan.aplivecover.GardeVanCoverActivity
import com.allevio.mobile.siswa.ui.gardevan.watchvideo.WatchVideoActivity
import com.allevio.mobile.siswa.ui.veltevik.idleUntil
import com.allevio.mobile.siswa.ui.pembayaran.ovo.DetailPembayaranOvoActivity
import com.allevio.mobile.siswa.ui.pembayaran.ovo.HasilPembayaranOvoActivity
import com.allevio.mobile.siswa.ui.progressive.alamat.ProgressiveAlamatActivity
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The entry points a host calls: the push service, the push SDK's deeplink broadcast, the address service. */
@RunWith(RobolectricTestRunner::class)
class EntryPointTest {

    /** A push for an AP Live session posts a notification that opens its cover; an OVO result reaches the payment screen waiting on its checkout. */
    @Test
    fun pushNotifiesAndHandsOvoResultOn() {
        signInSiswa()
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(AppMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("siswa@fcm.example").addData("title", "AP Live dimulai")
            .addData("body", "Hukum Newton").addData("type_modul", "SESI_GARDEVAN").addData("id_modul", "1001").build())
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(GardeVanCoverActivity::class.java.name, opens.component!!.className)
        assertEquals(1001L, opens.getLongExtra("ap_preview", 0))
        // The dashboard asks for the notification grant, which a device gives only to a declared permission.
        assertTrue(declares(Manifest.permission.POST_NOTIFICATIONS))
        // In the session a content push reaches the video screen's receiver.
        val cover = Robolectric.buildActivity(GardeVanCoverActivity::class.java, opens).setup().get()
        idleUntil { cover.gardeVanPreview != null }
        val watch = Robolectric.buildActivity(WatchVideoActivity::class.java,
            Intent(app, WatchVideoActivity::class.java).putExtra("ap_live_video", cover.gardeVanPreview)).setup().get()
        service.onMessageReceived(RemoteMessage.Builder("siswa@fcm.example").addData("tag", "GARDEVAN_KONTEN")
            .addData("data", """{"status": "PERTANYAAN", "data": {"tipeKonten": "TEXT", "konten": "Istirahat lima menit"}}""").build())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Istirahat lima menit", watch.binding.tvKonten.text.toString())

        val payment = Robolectric.buildActivity(DetailPembayaranOvoActivity::class.java).setup().get()
        payment.findViewById<android.view.View>(R.id.btnBayar).performClick()
        assertEquals("Nomor HP tidak valid", com.allevio.mobile.siswa.dallabex.toastText(payment))
        // A valid number starts the checkout; the started payment waits for the OVO app.
        payment.findViewById<EditText>(R.id.etPhone).setText("081234567890")
        payment.findViewById<android.view.View>(R.id.btnBayar).performClick()
        assertTrue(idleUntil { payment.dialog?.isShowing == true })
        val result = JSONObject().put("actionStatus", true).put("transactionType", "TEMAN_PINTAR").put("phone", "0812")
            .put("actionMessage", "Pembayaran berhasil").put("paymentId", 5).put("statusPayment", "PAID")
            .put("channel", "OVO").put("tanggal", 0L).put("grossAmount", 10000).put("transactionId", 7)
        service.onMessageReceived(RemoteMessage.Builder("siswa@fcm.example").addData("tag", "OVO_PAYMENT_RESULT")
            .addData("data", result.toString()).build())
        shadowOf(Looper.getMainLooper()).idle()
        val hasil = shadowOf(payment).nextStartedActivity
        assertEquals(HasilPembayaranOvoActivity::class.java.name, hasil.component!!.className)
        val shown = Robolectric.buildActivity(HasilPembayaranOvoActivity::class.java, hasil).setup().get()
        assertEquals("PAID", shown.findViewById<android.widget.TextView>(R.id.tvStatus).text.toString())
    }

    /** The push SDK's click broadcast reaches the manifest's deeplink receiver. */
    @Test
    fun deeplinkClickReachesReceiver() {
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent("com.pritanor.EVENT_PN_INBOX_CLICK").setPackage(app.packageName)
            .putExtra("clickDeepLinkPath", "siswa://dashboard"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowLog.getLogs().any { it.msg == "NetcoreDeeplinkReceiver: siswa://dashboard" })
    }

    /** The address screen starts the service with its location; the service's answer fills the screen's address (here it finds none). */
    @Test
    fun addressServiceAnswersTheAddressScreen() {
        signInSiswa()
        val screen = Robolectric.buildActivity(ProgressiveAlamatActivity::class.java).setup().get()
        // The screen asks for the location grant, which a device gives only to a declared permission.
        assertTrue(declares(Manifest.permission.ACCESS_FINE_LOCATION))
        screen.currentLocation = Location("gps").apply { latitude = -6.89; longitude = 107.61 }
        screen.startGeocodeService()
        // Robolectric hands a ResultReceiver's answer over on the sending thread, so the service's work runs on this one.
        val started = shadowOf(screen).nextStartedService
        Robolectric.buildService(FetchAddressService::class.java, started).create().get().onHandleIntent(started)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(screen.getString(R.string.no_address_found), screen.findViewById<EditText>(R.id.edtAlamat).text.toString())
    }

    private fun declares(permission: String) = RuntimeEnvironment.getApplication().let {
        it.packageManager.getPackageInfo(it.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!.contains(permission)
    }
}
