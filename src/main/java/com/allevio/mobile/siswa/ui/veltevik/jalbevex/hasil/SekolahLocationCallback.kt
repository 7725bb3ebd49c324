/*
 * Handles the by-name response: a JSON object with latitude, longitude and a content array of
 * schools. The parsed values are stored in the presenter and then passed to the view. A missing or
 * non-numeric field makes the get calls throw JSONException, which dismisses the dialog and shows
 * nothing.
 */
package com.allevio.mobile.siswa.ui.veltevik.jalbevex.hasil

import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONException
import org.json.JSONObject
import logging.AppLogger

class SekolahLocationCallback(private val presenter: SekolahJalbevexHasilPresenter) : ApiCallback() {

    override fun onSuccess(result: Any?) {
        val jsonParser = result as JSONObject

        try {
            // getDouble throws JSONException when the key is missing or its value is not numeric,
            // which sends control to the catch block below.
            val parsedLatitude = jsonParser.getDouble("latitude")
            val parsedLongitude = jsonParser.getDouble("longitude")
            val parsedSchools: ArrayList<Sekolah> = Gson().fromJson(
                jsonParser.getJSONArray("content").toString(),
                object : TypeToken<ArrayList<Sekolah>>() {}.type
            )

            presenter.apply {
                latitude = parsedLatitude
                longitude = parsedLongitude

                schools = parsedSchools

                AppLogger.log("onSuccess: Sekolah Size = %s", schools.size)

                view.dismissProgressDialog()
                // The fields were set just above, so the 0.0 fallbacks only satisfy the nullable
                // types.
                view.onShowSchoolsAndLocation(schools, latitude ?: 0.0, longitude ?: 0.0)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            presenter.view.dismissProgressDialog()
        }
    }

    override fun onFailure(exception: Exception) {
        AppLogger.error(exception, "onFailure: ")
        presenter.view.dismissProgressDialog()
    }
}
