/*
 * Handles the province list response. On failure it logs the error and hides the progress dialog.
 * On success it collects each object with its "namaprovinsi" name and shows both lists through the
 * presenter's view.
 */
package com.allevio.mobile.siswa.ui.account.seltetec

import callback.JsonCallback
import logging.AppLogger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ProvinsiCallback(val presenter: SekolahPresenter) : JsonCallback() {
    override fun onFailure(exception: Exception) {
        AppLogger.logError(exception, "onFailureProvinsi: ")
        presenter.view.dismissProgressDialog()
    }

    override fun onSuccess(response: Any?) {
        response as JSONArray
        AppLogger.logInfo(response.toString())
        val provinsiItem = ArrayList<String>()
        val provinsiList = ArrayList<JSONObject>()
        for (i in 0 until response.length()) {
            try {
                provinsiList.add(response.getJSONObject(i))
                provinsiItem.add(response.getJSONObject(i).getString("namaprovinsi"))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // This is dismissed before the size check, so the dialog closes even when no province
        // could be read.
        presenter.view.dismissProgressDialog()
        if (provinsiItem.size > 0 && provinsiList.size > 0) {
            presenter.view.showProvinsi(provinsiList, provinsiItem)
        }
    }

}
