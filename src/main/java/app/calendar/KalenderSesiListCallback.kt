/*
 * Parses a JSON array of KalenderSesi and routes it by sesiType: "SESI" goes to showSesiList and
 * "TUGAS" to showTugasList.
 */
package app.calendar

import com.google.gson.Gson
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.kelompok.KalenderSesi
import org.json.JSONArray

class KalenderSesiListCallback(val sesiType: String, val presenter: KalenderSesiPresenter) : JsonCallback() {

    override fun onSuccess(o: Any?) {
        val array = o as JSONArray
        val parser = Gson()
        val type = KalenderSesiListType().type
        val sesiList = parser.fromJson<List<KalenderSesi>>(array.toString(), type)

        // Any other sesiType parses the reply but shows nothing; a reply that is not a JSONArray
        // fails the cast above.
        if (sesiList != null && sesiType == "SESI") {
            presenter.view.showSesiList(sesiList)
        }

        if (sesiList != null && sesiType == "TUGAS") {
            presenter.view.showTugasList(sesiList)
        }
    }

    override fun onFailure(exception: Exception) {
        exception.printStackTrace()
    }
}
