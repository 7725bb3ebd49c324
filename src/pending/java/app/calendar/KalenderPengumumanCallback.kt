package app.calendar

import androidx.activity.result.d_2
import app.api.callback.JsonCallback
import org.json.JSONArray
import com.allevio.mobile.siswa.data.model.kelompok.KalenderPengumuman

class KalenderPengumumanCallback(val view: KalenderPengumumanPresenter) : JsonCallback() {
    override fun onSuccess(response: Any?) {
        val result = response as JSONArray
        // The response must be a JSONArray. A null parse result updates nothing.
        val listPengumuman = d_2.f(result, "result")
            .f(result.toString(), KalenderPengumumanListType().type) as List<KalenderPengumuman>?
        if (listPengumuman != null) {
            view.view.showPengumuman(listPengumuman)
        }
    }

    override fun onFailure(exception: Exception) {
        exception.printStackTrace()
    }
}
