/*
 * Turns a JSON array response into Kelas objects with Gson and hands them to the presenter's view;
 * failures are only logged.
 */
package seltedor.list

import com.google.gson.Gson

import callback.JsonCallback
import logging.AppLogger

import com.allevio.mobile.siswa.data.model.telmevan.Kelas

import org.json.JSONArray

class KelasCallback(val presenter: KelasContract) : JsonCallback() {

    override fun onFailure(exception: Exception) {
        AppLogger.e(exception)
    }

    override fun onSuccess(result: JSONArray) {
        // KelasListType supplies the generic List<Kelas> type that Gson needs.
        val kelasList = Gson()
            .fromJson(result.toString(), KelasListType().type) as List<Kelas>?
        kelasList?.let {
            presenter?.adapter?.showKelas(kelasList)
        }
    }
}
