/*
 * Reads the data array of a JSON object response into SoalTerbaru objects with Gson and passes
 * them to showSoal. The array is turned back into a string so that Gson can read it against the
 * list type from SoalTerbaruListType.
 */
package com.allevio.mobile.siswa.ui.lorlalin.daftarpertanyaan

import callback.ApiCallback

import com.allevio.mobile.siswa.data.model.SoalTerbaru
import com.google.gson.Gson

import org.json.JSONException
import org.json.JSONObject

import app.pertanyaan.SoalTerbaruListType

import logging.AppLogger

class SoalCallback(val presenter: DaftarPertanyaanPresenter) : ApiCallback() {

    override fun onFailure(exception: Exception) {
        AppLogger.error(exception, "onFailure")
    }

    override fun onSuccess(result: Any?) {
        result as JSONObject
        AppLogger.info("onSuccess: $result")

        try {
            // If data is missing or is not an array, this throws JSONException and showSoal is not
            // called.
            val array = result.getJSONArray("data")
            val soalTerbarus: ArrayList<SoalTerbaru> = Gson().fromJson(
                array.toString(),
                SoalTerbaruListType().type
            )
            presenter.view.showSoal(soalTerbarus)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
