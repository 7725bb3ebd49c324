package app.entry

import android.app.NotificationManager
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.os.ResultReceiver
import address.FetchAddressService
import app.core2.AppMessagingService
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.dallabex.signInSiswa
import com.allevio.mobile.siswa.ui.gardevan.aplivecover.GardeVanCoverActivity
import com.allevio.mobile.siswa.ui.pembayaran.ovo.DetailPembayaranOvoActivity
import com.allevio.mobile.siswa.ui.pembayaran.ovo.HasilPembayaranOvoActivity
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

    /** A push for an AP Live session posts a notification that opens its cover; an OVO result reaches the waiting payment screen. */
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

        val payment = Robolectric.buildActivity(DetailPembayaranOvoActivity::class.java).setup().get()
        payment.showWaitingDialog()
        val result = JSONObject().put("actionStatus", true).put("transactionType", "TEMAN_PINTAR").put("phone", "0812")
            .put("actionMessage", "Pembayaran berhasil").put("paymentId", 5).put("statusPayment", "PAID")
            .put("channel", "OVO").put("tanggal", 0L).put("grossAmount", 10000).put("transactionId", 7)
        service.onMessageReceived(RemoteMessage.Builder("siswa@fcm.example").addData("tag", "OVO_PAYMENT_RESULT")
            .addData("data", result.toString()).build())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(HasilPembayaranOvoActivity::class.java.name, shadowOf(payment).nextStartedActivity.component!!.className)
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

    /** Started with a location, the address service reports its geocoding to the caller's receiver (here it finds none). */
    @Test
    fun addressServiceReportsToCaller() {
        var answer: Bundle? = null
        var code = -1
        val receiver = object : ResultReceiver(null) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle) { code = resultCode; answer = resultData }
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), FetchAddressService::class.java)
            .putExtra("com.allevio.mobile.RECEIVER", receiver)
            .putExtra("com.allevio.mobile.LOCATION_DATA_EXTRA", Location("gps").apply { latitude = -6.89; longitude = 107.61 })
        Robolectric.buildService(FetchAddressService::class.java, intent).create().startCommand(0, 1)
        val end = System.currentTimeMillis() + 10_000
        while (answer == null && System.currentTimeMillis() < end) Thread.sleep(5)
        assertEquals(1, code)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_address_found), answer!!.getString("com.allevio.mobile.RESULT_DATA_KEY"))
    }
}
