/*
 * Handles the by-location response, which must be a JSONArray of schools. Gson turns it into a
 * list that is stored in the presenter and shown on the view, after the progress dialog is
 * dismissed. On failure, only the error is logged and the dialog is dismissed.
 */
package com.allevio.mobile.siswa.ui.veltevik.jalbevex.hasil

import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import logging.AppLogger

class SekolahListCallback(private val presenter: SekolahJalbevexHasilPresenter) : JsonCallback() {

    override fun onSuccess(result: Any?) {
        // A result of any other type throws ClassCastException here. The progress dialog is then
        // left open.
        val jsonArray = result as JSONArray

        val sekolahList: ArrayList<Sekolah> = Gson().fromJson(
            jsonArray.toString(),
            object : TypeToken<ArrayList<Sekolah>>() {}.type
        )

        presenter.apply {
            schools = sekolahList

            view.dismissProgressDialog()
            view.onShowSchools(schools)
        }
    }

    override fun onFailure(exception: Exception) {
        AppLogger.error(exception, "onFailure: ")
        presenter.view.dismissProgressDialog()
    }
}
