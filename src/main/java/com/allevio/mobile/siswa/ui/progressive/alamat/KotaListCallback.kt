package com.allevio.mobile.siswa.ui.progressive.alamat

import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.Kota
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import logging.AppLogger
import org.json.JSONArray

/** The kota list for the address step's spinner: the records, and their names in the same order. */
class KotaListCallback(private val presenter: AlamatPresenter) : JsonCallback() {
    override fun onSuccess(result: JSONArray) {
        val list: ArrayList<Kota> = Gson().fromJson(result.toString(), object : TypeToken<ArrayList<Kota>>() {}.type)
        presenter.view.showKotaList(ArrayList<Any>(list), ArrayList(list.map { it.nama }))
    }

    override fun onFailure(e: Exception) {
        AppLogger.e(e, " - getKotaList")
    }
}
