/*
 * Parses the ads response: the result is cast to a JSONObject, and its "result" array is turned
 * into Ads for the presenter's view.
 */
package ads

import callback.ApiCallback

import com.allevio.mobile.siswa.data.model.Ads
import com.google.gson.Gson

import logging.AppLogger

import org.json.JSONException
import org.json.JSONObject

class AdsLoadCallback(val presenter: AdsPresenter) : ApiCallback() {
    override fun onSuccess(result: Any?) {
        val json = result as JSONObject
        AppLogger.debug("getAds %s", json)
        // A response without a "result" array throws JSONException here; it is printed and the
        // view gets no call.
        try {
            val resultArray = json.getJSONArray("result")
            val ads: ArrayList<Ads> =
                Gson().fromJson(resultArray.toString(), AdsListType().type)
            presenter.view.showAds(ads)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onFailure(e: Exception) {
        AppLogger.error(e, " - getAds")
    }
}
