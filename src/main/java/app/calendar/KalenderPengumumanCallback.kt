/*
 * Parses a JSON array reply into KalenderPengumuman items and passes them to the presenter's view;
 * failures are only printed.
 */
package app.calendar

import callback.JsonCallback
import com.google.gson.Gson
import org.json.JSONArray
import com.allevio.mobile.siswa.data.model.kelompok.KalenderPengumuman

class KalenderPengumumanCallback(val view: KalenderPengumumanPresenter) : JsonCallback() {
    override fun onSuccess(response: Any?) {
        val result = response as JSONArray
        val listPengumuman = Gson()
            .fromJson<List<KalenderPengumuman>?>(result.toString(), KalenderPengumumanListType().type)
        // An empty array still yields an empty list, and that list is shown.
        if (listPengumuman != null) {
            view.view.showPengumuman(listPengumuman)
        }
    }

    override fun onFailure(exception: Exception) {
        exception.printStackTrace()
    }
}
