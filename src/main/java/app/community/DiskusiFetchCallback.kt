/*
 * Parses a successful JSON array response into Diskusi objects, removes every entry whose
 * referencedtype is "APGURU", and hands the remaining list to the presenter's view; a failure is
 * logged and reported with a fixed message.
 */
package app.community

import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.Diskusi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import timber.log.Timber

class DiskusiFetchCallback(val view: DiscussionPresenter) : JsonCallback() {

    override fun onSuccess(obj: Any?) {
        // A success value that is not a JSONArray throws ClassCastException here.
        val jsonArray = obj as JSONArray
        Timber.d("onSuccess: $jsonArray")
        var list: ArrayList<Diskusi> =
            Gson().fromJson(jsonArray.toString(), object : TypeToken<ArrayList<Diskusi?>?>() {}.type)
        if (jsonArray.length() != 0) {
            // Going backwards, with APGURU entries at indexes 1 and 2 of four, removes index 2 and
            // then 1 without skipping either.
            for (index in list.size - 1 downTo 0) {
                if (list[index].referencedtype == "APGURU") {
                    list.removeAt(index)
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
