/*
 * Turns the chart-data response into a GrafikDataKampus list. The response is cast to JSONArray,
 * so other types throw; it is then re-serialized, parsed by Gson with RatioListToken and passed to
 * setRatioData. Failures are only logged, leaving the chart as it was.
 */
package app.major.detail

import callback.JsonCallback
import com.google.gson.Gson
import logging.AppLogger
import com.allevio.mobile.siswa.data.model.GrafikDataKampus
import org.json.JSONArray

class RatioResponseCallback(val presenter: DetailPresenter) : JsonCallback() {

    override fun onSuccess(response: Any?) {
        val jsonArray = response as JSONArray
        val listToken = RatioListToken()
        // Log the raw response and parse it into the list
        AppLogger.logger.d("onSuccessgetDataGrafik: %s", jsonArray)
        val gson = Gson()
        val ratio = gson.fromJson<Any>(jsonArray.toString(), listToken.getType())
        presenter.view.setRatioData(ratio as ArrayList<GrafikDataKampus>)
    }

    override fun onFailure(error: Exception) {
        AppLogger.logger.e(error, "onFailuregetDataGrafik: ")
    }
}
