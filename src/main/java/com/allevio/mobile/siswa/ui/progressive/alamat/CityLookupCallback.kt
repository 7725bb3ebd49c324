/*
 * Parses a city search reply, a JSON array of Kota, and passes its first element to the
 * presenter's view as a found result. When there is no element, it reports not found.
 */
package com.allevio.mobile.siswa.ui.progressive.alamat

import callback.JsonCallback

import com.allevio.mobile.siswa.data.model.Kota

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.json.JSONArray

import logging.AppLogger

class CityLookupCallback(private val presenter: AlamatPresenter) : JsonCallback() {

    override fun onSuccess(result: JSONArray) {
        AppLogger.d("getCityByName %s", result)

        val responseArray: ArrayList<Kota?> = Gson().fromJson(
            result.toString(),
            object : TypeToken<ArrayList<Kota?>?>() {}.type
        )

        // An empty array, such as "[]", makes responseArray[0] throw, so the catch reports
        // setKotaResult(false, null). The catch also runs if setKotaResult(true, ...) itself
        // throws.
        try {
            presenter.view.setKotaResult(true, responseArray[0])
        } catch (e: Exception) {
            presenter.view.setKotaResult(false, null)
        }
    }

    override fun onFailure(e: Exception) {
        AppLogger.e(e, " - getCityByName")
    }
}
