/*
 * Turns a registration-path response into a typed list for the view. The response is cast to
 * JSONArray, so other types throw; it is then re-serialized, parsed by Gson with PathListToken and
 * passed to setPathData. Failures are only logged.
 */
package app.major.detail

import callback.JsonCallback
import com.google.gson.Gson
import logging.AppLogger
import com.allevio.mobile.siswa.data.model.JalurPendaftaran
import org.json.JSONArray

class PathResponseCallback(val presenter: DetailPresenter) : JsonCallback() {

    override fun onSuccess(response: Any?) {
        val jsonArray = response as JSONArray
        val listToken = PathListToken()
        // Log the raw response and parse it into the list
        AppLogger.logger.d("onSuccessJalurPendaftaran: %s", jsonArray)
        val gson = Gson()
        val path = gson.fromJson<Any>(jsonArray.toString(), listToken.getType())
        presenter.view.setPathData(path as ArrayList<JalurPendaftaran>)
    }

    override fun onFailure(error: Exception) {
        AppLogger.logger.e(error, "onFailureRelated: ")
    }
}
