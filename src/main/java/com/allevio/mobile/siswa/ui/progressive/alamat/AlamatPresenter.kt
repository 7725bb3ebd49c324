/*
 * Holds the Alamat screen's view and the API objects it reaches the server through. A single
 * ApiClient from ServiceLocator is wrapped by all three request objects. Before each request,
 * callers set client.callback to choose which handler gets the reply. AlamatView lists the results
 * the screen must be able to show.
 */
package com.allevio.mobile.siswa.ui.progressive.alamat

import android.content.Context

import app.api.ApiClient
import app.api.ApiRequests
import app.api.service.ApiService
import app.base.MvpView
import app.siswa.SiswaService
import app.ui.UserPreferenceManager

import app.di.ServiceLocator

import com.allevio.mobile.siswa.data.model.Kota
import com.allevio.mobile.siswa.data.model.Provinsi

class AlamatPresenter(context: Context, view: AlamatView) {

    /**
     * The activity implements all five methods. CityLookupCallback reports through setKotaResult.
     */
    interface AlamatView : MvpView {
        fun onAlamatSaved()
        fun showProvinsiList(data: ArrayList<Any>, items: ArrayList<String>)
        fun showKotaList(data: ArrayList<Any>, items: ArrayList<String>)
        fun setProvinsiResult(found: Boolean, provinsi: Provinsi?)
        fun setKotaResult(found: Boolean, kota: Kota?)
    }

    val context: Context = context
    val view: AlamatView = view

    val preferenceManager = UserPreferenceManager(context)

    /**
     * Every wrapper below shares this instance, so whatever callback is set on it receives the
     * reply to a request from any of them.
     */
    val client: ApiClient = ServiceLocator.apiClient()
    val provinsiRepository = ApiRequests(client)
    val kotaRepository = ApiService(client)
    val kecamatanRepository = SiswaService(client)

    // The names app.seltedor.ScreenActionListener 16 (the postcode form) uses for the client and the service.
    val responseHandler get() = client
    val apiService get() = kecamatanRepository
}
