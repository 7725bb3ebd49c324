/*
 * Turns a JSON array response into subject names, starting with "Semua", and passes them to
 * showMapel. Each entry is parsed on its own, so with three entries where the second lacks
 * namamapel, the view gets "Semua" plus the first and third names.
 */
package com.allevio.mobile.siswa.ui.lorlalin.daftarpertanyaan

import callback.JsonCallback

import org.json.JSONArray
import org.json.JSONException

import logging.AppLogger

class MapelCallback(val presenter: DaftarPertanyaanPresenter) : JsonCallback() {

    override fun onFailure(exception: Exception) {
        AppLogger.error(exception, "onFailure")
    }

    override fun onSuccess(result: Any?) {
        result as JSONArray
        AppLogger.info("onSuccess: $result")
        // "Semua" is the catch-all first option
        val data = ArrayList<String>()
        data.add("Semua")

        for (n in 0 until result.length()) {

            try {
                val obj = result.getJSONObject(n)
                data.add(obj.getString("namamapel"))

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // This call still runs when every entry fails, and the view then gets only "Semua".
        presenter.view.showMapel(data)
    }
}
