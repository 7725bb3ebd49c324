/*
 * Receives the recommendation response, turns the JSON array into GardeVanPreview objects with
 * Gson and passes them to the presenter's view. On failure it only logs, so the list on screen
 * stays as it was.
 */
package app.gardevan.video

import callback.JsonCallback
import logging.AppLogger
import com.allevio.mobile.siswa.data.model.GardeVanPreview
import com.google.gson.Gson
import org.json.JSONArray

class GardeVanPreviewsCallback constructor(private val presenter: VideoLainnyaPresenter) : JsonCallback() {

    override fun onFailure(exception: Exception) {
        AppLogger.logger.error(exception, "onFailure")
    }

    override fun onSuccess(result: Any?) {
        val jsonArray = result as JSONArray
        AppLogger.logger.info("onSuccess: $jsonArray")
        val previews = Gson().fromJson<ArrayList<GardeVanPreview>>(
            jsonArray.toString(),
            GardeVanPreviewListToken().type
        )
        presenter.view.showGardeVanPreviews(previews)
    }
}
