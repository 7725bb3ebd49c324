/*
 * Turns a JSON object response into a list of level names, starting with "Semua", and passes it to
 * showJenjang. Parsing is all-or-nothing: any JSONException, such as an entry with no namaJenjang,
 * means showJenjang is never called.
 */
package com.allevio.mobile.siswa.ui.lorlalin.daftarpertanyaan

import callback.ApiCallback

import org.json.JSONException
import org.json.JSONObject

import logging.AppLogger

class JenjangCallback(val presenter: DaftarPertanyaanPresenter) : ApiCallback() {

    override fun onFailure(exception: Exception) {
        AppLogger.error(exception, "onFailure")
    }

    override fun onSuccess(result: Any?) {
        // Throws ClassCastException if the response is not a JSONObject.
        result as JSONObject
        AppLogger.info("onSuccess: $result")
        // "Semua" is the catch-all first option
        val data = ArrayList<String>()
            .apply { add("Semua") }

        try {
            val array = result.getJSONArray("data")

            for (n in 0 until array.length()) {
                val obj = array.getJSONObject(n)
                data.add(obj.getString("namaJenjang"))
            }

            presenter.view.showJenjang(data)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
