package app.core2

import android.app.NotificationManager
import android.content.Intent
import app.di.ServiceLocator
import com.allevio.mobile.siswa.ui.gardevan.watchvideo.WatchVideoActivity
import com.allevio.mobile.siswa.ui.pembayaran.ovo.DetailPembayaranOvoActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject

/**
 * The app's push receiver (declared in the manifest). A push tagged "GARDEVAN_KONTEN" (AP Live content)
 * or "OVO_PAYMENT_RESULT" (an OVO payment result) is handed, its "data" JSON unchanged, to the screen
 * that listens for it; any other push is shown by NotificationHelper, with its data (type_modul,
 * id_modul) choosing the screen the notification opens.
 */
class AppMessagingService : FirebaseMessagingService() {

    override fun onCreate() {
        super.onCreate()
        ServiceLocator.context = applicationContext
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = JSONObject(message.data as Map<*, *>)
        val action = when (data.optString("tag")) {
            "GARDEVAN_KONTEN" -> WatchVideoActivity.ACTION_KONTEN
            "OVO_PAYMENT_RESULT" -> DetailPembayaranOvoActivity.ACTION_OVO_RESULT
            else -> null
        }
        if (action != null) {
            sendBroadcast(Intent(action).setPackage(packageName).putExtra("data", data.optString("data")))
            return
        }
        val notification = message.notification
        NotificationHelper.showFirebaseNotification(this, notification?.title ?: data.optString("title"),
            notification?.body ?: data.optString("body"), notification?.imageUrl?.toString() ?: data.optString("image"),
            data, packageName, getSystemService(NotificationManager::class.java))
    }
}
