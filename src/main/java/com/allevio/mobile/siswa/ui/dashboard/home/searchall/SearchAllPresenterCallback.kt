/*
 * Parses the global search reply object into its two lists and passes both to the view; a failure
 * is logged and its message shown.
 */
package com.allevio.mobile.siswa.ui.dashboard.home.searchall

import app.searchall.SearchAllBelajarListType
import app.searchall.SearchAllJurusanListType
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.searchall.SearchAllBelajar
import com.allevio.mobile.siswa.data.model.searchall.SearchAllJurusan
import com.google.gson.Gson
import logging.AppLogger
import org.json.JSONObject

/** Reads the global search's answer: its "belajar" (materials) and "jurusan" (majors) lists; a missing list is empty. */
class SearchAllPresenterCallback(val presenter: SearchAllPresenter) : JsonCallback() {
    override fun onSuccess(result: Any) {
        val json = result as JSONObject
        val gson = Gson()
        // optJSONArray gives null when the key is absent or not an array, and the "[]" fallback
        // then yields an empty list; e.g. a reply holding only "belajar" shows its materials and
        // no majors.
        val belajar: ArrayList<SearchAllBelajar> =
            gson.fromJson(json.optJSONArray("belajar")?.toString() ?: "[]", SearchAllBelajarListType().type)
        val jurusan: ArrayList<SearchAllJurusan> =
            gson.fromJson(json.optJSONArray("jurusan")?.toString() ?: "[]", SearchAllJurusanListType().type)
        presenter.view.showResults(belajar, jurusan)
    }

    override fun onFailure(exception: Exception) {
        AppLogger.e("searchAll: %s", exception.message)
        presenter.view.displayFailure(exception.message)
    }
}
