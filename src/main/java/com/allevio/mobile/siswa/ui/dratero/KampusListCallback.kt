/*
 * Turns a successful campus-list response into a list of Kampus and hands it to the dashboard
 * presenter's view. A failure is only logged, and the view is not told about it.
 */
package com.allevio.mobile.siswa.ui.dratero

import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.Kampus
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import logging.AppLogger
import org.json.JSONException
import org.json.JSONObject

internal class KampusListCallback : ApiCallback {
    private val presenter: KampusDashboardPresenter

    constructor(presenter: KampusDashboardPresenter) {
        this.presenter = presenter
    }

    override fun onFailure(exception: Exception) {
        AppLogger.instance.logError(exception, "onFailure: ")
    }

    /**
     * The "result" array is serialized back to a string and parsed with Gson, using the TypeToken
     * subclass to keep the ArrayList<Kampus> element type that erasure would drop. If "result" is
     * missing or is not an array, the JSONException is printed and showKampusList is never called.
     */
    override fun onSuccess(obj: Any) {
        val response = obj as JSONObject
        try {
            val resultJsonArray = response.getJSONArray("result")
            val jsonString = resultJsonArray.toString()
            val gson = Gson()
            val type = object :
                TypeToken<ArrayList<Kampus>>() {
            }.type
            val kampusList = gson.fromJson<ArrayList<Kampus>>(jsonString, type)
            presenter.view.showKampusList(kampusList)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
