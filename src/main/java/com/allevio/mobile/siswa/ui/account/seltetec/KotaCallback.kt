/*
 * Handles the city list response. On failure it logs the error and hides the progress dialog. On
 * success it pairs each JSON object with its "namagabungan" name and shows both lists through the
 * presenter's view.
 */
package com.allevio.mobile.siswa.ui.account.seltetec

import callback.JsonCallback
import logging.AppLogger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class KotaCallback(val presenter: SekolahPresenter) : JsonCallback() {
    override fun onFailure(exception: Exception) {
        AppLogger.logError(exception, "onFailureKota: ")
        presenter.view.dismissProgressDialog()
    }

    override fun onSuccess(response: Any?) {
        response as JSONArray
        AppLogger.logInfo("onSuccess: getKota: %s", response)
        val kotaItem = ArrayList<String>()
        val kotaList = ArrayList<JSONObject>()
        for (i in 0 until response.length()) {
            try {
                kotaList.add(response.getJSONObject(i))
                kotaItem.add(response.getJSONObject(i).getString("namagabungan"))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Nothing is shown for an empty result, and the progress dialog is not dismissed anywhere
        // in this success path.
        if (kotaList.size > 0 && kotaItem.size > 0) {
            presenter.view.showKota(kotaList, kotaItem)
        }
    }
}
