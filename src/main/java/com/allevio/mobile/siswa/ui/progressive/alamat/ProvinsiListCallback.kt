package com.allevio.mobile.siswa.ui.progressive.alamat

import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.Provinsi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import logging.AppLogger
import org.json.JSONArray

/** The provinsi list for the address step's spinner: the records, and their names in the same order. */
class ProvinsiListCallback(private val presenter: AlamatPresenter) : JsonCallback() {
    override fun onSuccess(result: JSONArray) {
        val list: ArrayList<Provinsi> = Gson().fromJson(result.toString(), object : TypeToken<ArrayList<Provinsi>>() {}.type)
        presenter.view.showProvinsiList(ArrayList<Any>(list), ArrayList(list.map { it.nama }))
    }

    override fun onFailure(e: Exception) {
        AppLogger.e(e, " - getProvinsiList")
    }
}
