/*
 * Turns the fetched JSON array into a Diskusi list, drops entries whose referencedtype is APGURU
 * and shows the rest on the presenter's screen. Failures are logged and shown as an error message.
 */
package app.community

import androidx.datastore.preferences.protobuf.i_2
import app.logging.AppLogger
import app.network.JsonCallback
import com.allevio.mobile.siswa.data.model.Diskusi
import org.json.JSONArray

class DiscussionFetchCallbackB(val view: DiscussionPresenter) : JsonCallback() {
    override fun onSuccess(body: Any) {
        body as JSONArray
        // Logs the response, then parses it into the discussion list
        val diskusiList: ArrayList<Diskusi> = i_2.d(AppLogger, "onSuccess: $body", arrayOf<Any>())
            .f(body.toString(), DiscussionListTypeTokenA().type)
        if (body.length() != 0) {
            // Walks backward so removeAt never shifts unvisited indices; for example, three items
            // with index 1 APGURU leave two.
            for (i in diskusiList.size-1 downTo 0) {
                if (diskusiList[i].referencedtype == "APGURU") {
                    diskusiList.removeAt(i)
                }
            }
        }
        view.screen.showDiscussions(diskusiList)
    }

    override fun onFailure(exception: Exception) {
        AppLogger.d("onFailure: $exception")
        view.screen.displayFailure("Gagal mendapatkan data")
    }
}
