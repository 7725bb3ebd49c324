/*
 * Handles the major-discussion response. A JSONArray result is converted with Gson into a list of
 * DiscussionKampus and passed to the loader's listener. A failure is logged and its message
 * forwarded. A result that is not a JSONArray throws at the cast.
 */
package app.diskusi

import callback.JsonCallback
import logging.AppLogger
import com.allevio.mobile.siswa.data.model.DiscussionKampus
import com.google.gson.Gson
import org.json.JSONArray

class JurusanDiscussionCallback(private val loader: DiscussionLoader) : JsonCallback() {
    override fun onFailure(ex: Exception) {
        AppLogger.error(ex, "onFailureDiskusiJurusan: ")
        loader.listener!!.onDiscussionsFailed(ex.message)
    }

    override fun onSuccess(result: Any?) {
        val res = result as JSONArray
        AppLogger.debug("onSuccessDiskusiJurusan: %s", res)
        val gson = Gson()
        val typeToken = JurusanDiscussionListType()
        val discussions =
            gson.fromJson<ArrayList<DiscussionKampus>>(res.toString(), typeToken.type)
        loader.listener!!.onDiscussionsLoaded(discussions)
    }
}
