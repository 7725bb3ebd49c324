/*
 * Turns the facilities response into Fasilitas objects and passes them to the presenter's view;
 * failures are only logged.
 */
package facilities

import callback.JsonCallback

import com.allevio.mobile.siswa.data.model.telmevan.Fasilitas
import com.google.gson.Gson

import logging.AppLogger

import org.json.JSONArray

class FasilitasCallback(val presenter: FasilitasPresenter) : JsonCallback() {
    override fun onSuccess(obj: Any) {
        val jsonArray = obj as JSONArray
        AppLogger.debug(jsonArray.toString())
        val fasilitasList = Gson().fromJson<MutableList<Fasilitas?>?>(
            jsonArray.toString(),
            FasilitasListType().getType()
        )
        // A null list skips the view call, and null entries are dropped so the view receives a
        // non-null List<Fasilitas>.
        if (fasilitasList != null) {
            this.presenter.view.showFasilitas(fasilitasList.filterNotNull())
        }
    }

    override fun onFailure(exception: Exception) {
        AppLogger.logException(exception)
    }
}
