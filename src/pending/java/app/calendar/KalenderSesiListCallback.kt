package app.calendar

import androidx.activity.result.d_2
import app.api.callback.JsonCallback
import com.allevio.mobile.siswa.data.model.kelompok.KalenderSesi
import org.json.JSONArray

class KalenderSesiListCallback(val sesiType: String, val presenter: KalenderSesiPresenter) : JsonCallback() {

    override fun onSuccess(o: Any?) {
        val array = o as JSONArray
        val parser = d_2.f(array, "result")
        val type = KalenderSesiListType().type
        val sesiList = parser.f(array.toString(), type) as List<KalenderSesi>?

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
