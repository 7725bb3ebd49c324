/*
 * Handles the nearest-campus response. It reads the status, parses the data array when the status
 * is success, and calls showNearestKampus with the list and a success flag. A failure is only
 * logged.
 */
package com.allevio.mobile.siswa.ui.dratero

import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.Kampus
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import logging.AppLogger
import org.json.JSONException
import org.json.JSONObject

internal class NearestKampusCallback : ApiCallback {
    private val presenter: KampusDashboardPresenter

    constructor(presenter: KampusDashboardPresenter) {
        this.presenter = presenter
    }

    override fun onFailure(exception: Exception) {
        AppLogger.instance.logError(exception, "onFailure: ")
    }

    override fun onSuccess(obj: Any) {
        val response = obj as JSONObject
        AppLogger.instance.log("onSuccess Nearest: %s", response)
        val kampusList = kotlin.collections.ArrayList<Kampus>()
        val status: Boolean
        // status is true only for the exact string "success"; if the status field is missing, the
        // method returns without touching the view.
        try {
            val statusRes = response.getString("status")
            status = statusRes == ("success")
        } catch (e: JSONException) {
            e.printStackTrace()
            return
        }
        try {
            // With "success", the "data" array is parsed with Gson and passed with true. Any other
            // status, such as "failed", sends the still-empty kampusList with false. A missing
            // "data" array is printed and the view gets nothing.
            if (status) {
                val jsonArray = response.getJSONArray("data")
                val jsonString = jsonArray.toString()
                val gson = Gson()
                val type = object :
                    TypeToken<ArrayList<Kampus>>() {
                }.type
                val parsedList = gson.fromJson<ArrayList<Kampus>>(jsonString, type)
                presenter.view.showNearestKampus(parsedList, true)
            } else {
                presenter.view.showNearestKampus(kampusList, false)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
