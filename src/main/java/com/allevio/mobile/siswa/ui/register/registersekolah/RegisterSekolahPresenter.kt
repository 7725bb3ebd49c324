/*
 * Fetches the province, city and school lists for RegisterSekolahActivity through one client,
 * whose callback is replaced before each request. Each answer is stored in the view's matching
 * list and shown in its spinner, and a failure shows the error message.
 */
package com.allevio.mobile.siswa.ui.register.registersekolah

import android.content.Context
import app.api.ApiRequests
import app.api.service.ApiService
import app.di.ServiceLocator
import callback.JsonCallback
import config.ApiConstants
import org.json.JSONArray
import org.json.JSONObject

/** Loads the provinces, a province's cities and a city's schools of the student's level. */
class RegisterSekolahPresenter(val view: RegisterSekolahActivity) {
    private val client = ServiceLocator.getApiClient()

    private fun onList(show: (List<JSONObject>) -> Unit) = object : JsonCallback() {
        override fun onSuccess(result: Any?) {
            // The answer is taken to be a JSONArray of objects; map turns it into a list in
            // response order.
            val array = result as JSONArray
            show((0 until array.length()).map { array.getJSONObject(it) })
        }

        override fun onFailure(e: Exception) = view.displayFailure(e.message)
    }

    fun loadProvinsi() {
        client.callback = onList { view.provinsiList = it; view.fill(view.binding.spProvinsi, "Pilih Provinsi", it, "namaprovinsi") }
        ApiRequests(client).getProvinsiList(ApiConstants.GROUP_ID)
    }

    fun loadKota(provinsiId: Long) {
        client.callback = onList { view.kotaList = it; view.fill(view.binding.spKota, "Pilih Kota", it, "namakota") }
        ApiService(client).fetchCitiesByProvince(ApiConstants.GROUP_ID, provinsiId)
    }

    fun loadSekolah(kotaId: Long) {
        // jenjang is read from the "userPreferences" file and falls back to "SMA" when missing;
        // the elvis operator covers getString's nullable return.
        val jenjang = view.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).getString("jenjang", "SMA") ?: "SMA"
        client.callback = onList { view.sekolahList = it; view.fill(view.binding.spSekolah, "Pilih Sekolah", it, "namasekolah") }
        ApiService(client).fetchSchoolsByCityAndLevel(ApiConstants.GROUP_ID, kotaId, jenjang)
    }
}
