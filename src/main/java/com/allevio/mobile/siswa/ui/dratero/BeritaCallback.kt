/*
 * Turns a news reply into a list for the presenter's view: the JSONArray is logged, parsed by Gson
 * into PelnoLiaDashboard items through the list type token, and passed to showBerita, while
 * failures are only logged.
 */
package com.allevio.mobile.siswa.ui.dratero

import com.allevio.mobile.siswa.data.model.PelnoLiaDashboard
import com.google.gson.Gson
import org.json.JSONArray
import callback.JsonCallback
import dratero.ui.PelnoLiaDashboardListType
import logging.AppLogger

internal class BeritaCallback(private val presenter: KampusDashboardPresenter) : JsonCallback() {
    override fun onFailure(e: Exception) {
        AppLogger.logErrorMessage(e,"onFailureBeritaDB: ")
    }

    override fun onSuccess(data: Any) {

        // Any payload that is not a JSONArray throws ClassCastException here.
        val response = data as JSONArray
        val berita = Gson().also { AppLogger.d("onSuccessBerita: %s", response) }.fromJson<Any>(
            response.toString(),
            PelnoLiaDashboardListType().type
        ) as ArrayList<PelnoLiaDashboard?>?
        this.presenter.view!!.showBerita(berita)
    }
}
