/*
 * Turns a successful JSON array response into a Galeri list and passes it to the presenter's view;
 * failures are only logged.
 */
package seltedor.gallery

import com.google.gson.Gson
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.telmevan.Galeri
import logging.AppLogger
import org.json.JSONArray

class GaleriLoadCallback(private val presenter: GaleriPresenter) : JsonCallback() {

    override fun onSuccess(data: Any?) {
        // The payload must be a JSONArray, and it is serialized back to text so Gson can parse it
        // with GaleriListType.
        val jsonArray = data as JSONArray
        val orgList = Gson()
            .fromJson<List<Galeri>>(jsonArray.toString(), GaleriListType().type)

        if (orgList != null) {
            presenter.view.showGaleriList(orgList)
        }
    }

    override fun onFailure(e: Exception) {
        AppLogger.logException(e)
    }
}
