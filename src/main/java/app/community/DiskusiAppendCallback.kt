/*
 * Turns a successful JSON array response into Diskusi objects, drops those whose referencedtype is
 * "APGURU", and passes the rest to the presenter's view; failures are logged and shown as a fixed
 * message.
 */
package app.community

import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.Diskusi
import com.google.gson.Gson
import org.json.JSONArray
import timber.log.Timber

class DiskusiAppendCallback(val view: DiscussionPresenter) : JsonCallback() {

    override fun onSuccess(obj: Any?) {
        val jsonArray = obj as JSONArray
        Timber.d("onSuccess: $jsonArray")
        var list: ArrayList<Diskusi> =
            Gson().fromJson(jsonArray.toString(), DiskusiSearchListType().type)
        if (jsonArray.length() != 0) {
            // Walking from the end means a removal never shifts an index still to be visited.
            for (i in list.size - 1 downTo 0) {
                if (list[i].referencedtype == "APGURU") {
                    list.removeAt(i)
                }
            }
        }
        view.view.showDiscussions(list)
    }

    override fun onFailure(e: Exception) {
        Timber.d("onFailure: $e")
        view.view.displayFailure("Gagal mendapatkan data")
    }

}
