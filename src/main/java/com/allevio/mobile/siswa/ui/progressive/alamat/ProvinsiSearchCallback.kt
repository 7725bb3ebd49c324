package com.allevio.mobile.siswa.ui.progressive.alamat

import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.Provinsi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import logging.AppLogger
import org.json.JSONArray

/** Takes the first match of a province-name search as the province, as CityLookupCallback does for the city. */
class ProvinsiSearchCallback(private val presenter: AlamatPresenter) : JsonCallback() {
    override fun onSuccess(result: JSONArray) {
        val list: ArrayList<Provinsi?> = Gson().fromJson(result.toString(), object : TypeToken<ArrayList<Provinsi?>>() {}.type)
        try {
            presenter.view.setProvinsiResult(true, list[0])
        } catch (e: Exception) {
            presenter.view.setProvinsiResult(false, null)
        }
    }

    override fun onFailure(e: Exception) {
        AppLogger.e(e, " - searchProvinsi")
    }
}
