/*
 * Handles the reply to a question request. The JSONArray response is parsed by Gson, with
 * SoalQuanoLorListType supplying the generic list type, and the result is handed to showSoalList.
 * A null parse result or a request failure shows an error message instead.
 */
package com.allevio.mobile.siswa.ui.mivebex.quanolor.tes

import com.google.gson.Gson
import app.quanolor.SoalQuanoLorListType
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.mivebex.quanolor.SoalQuanoLor
import org.json.JSONArray

class SoalLoadCallback(val presenter: QuanoLorTesPresenter): JsonCallback() {
    override fun onFailure(exception: Exception) {
        exception.printStackTrace()
        presenter.view.displayFailure("Gagal menampilkan soal")
    }

    override fun onSuccess(response: Any?) {
        response as JSONArray
        val soalList: ArrayList<SoalQuanoLor>? =
            Gson()
                .fromJson<ArrayList<SoalQuanoLor>>(response.toString(), SoalQuanoLorListType().type)
        soalList?.let {
            presenter.view.showSoalList(it)
        } ?: presenter.view.displayFailure("Soal tidak tersedia")
    }
}
