package videoplayer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.allevio.mobile.siswa.ui.gardevan.watchvideo.WatchVideoActivity
import org.json.JSONException
import org.json.JSONObject

/**
 * Forwards the "data" extra, parsed as JSON, to the activity.
 */
class VideoDataReceiver(private val activity: WatchVideoActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        try {
            // Ambil data JSON dari Intent extras dengan key "data"
            val jsonData = JSONObject(intent.extras?.getString("data"))
            activity.handleVideoData(jsonData) // Panggil method di Activity untuk handle data
        } catch (e: JSONException) {
            e.printStackTrace() // Handle error parsing JSON
        }
    }
}
