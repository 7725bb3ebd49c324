/*
 * Fetches chart points and paged history for the activity and hands the parsed lists back through
 * MateriDipelajariView. Each load first assigns a new JsonCallback to apiService.callback and then
 * starts the request on grafikApi or riwayatApi. The callback must therefore be in place before
 * the call, and the latest assignment is the one the client holds. Responses are cast to JSONArray
 * and parsed by Gson with the matching type token. All lateinit fields must be set before either
 * load runs.
 */
package com.allevio.mobile.siswa.ui.account.rapor.belajar.aktivitas.materidipelajari

import app.api.ApiClient
import app.base.MvpView
import app.siswa.SiswaService
import app.ui.UserPreferenceManager

import callback.JsonCallback

import com.allevio.mobile.siswa.data.model.rapor.GrafikMateriDipelajari
import com.allevio.mobile.siswa.data.model.rapor.RalvoNex
import com.google.gson.Gson

import config.ApiConstants

import org.json.JSONArray

import remote.api.ApiCaller

import logging.AppLogger

import java.util.ArrayList

class MateriDipelajariPresenter {

    interface MateriDipelajariView : MvpView {
        fun showGrafik(listGrafik: ArrayList<GrafikMateriDipelajari>)
        fun showRiwayat(listRiwayat: ArrayList<RalvoNex>)
    }

    lateinit var apiService: ApiClient
    lateinit var session: UserPreferenceManager
    lateinit var grafikApi: ApiCaller
    lateinit var riwayatApi: SiswaService
    lateinit var view: MateriDipelajariView

    /** True while a history page request awaits its response. */
    private var riwayatLoading = false

    /**
     * Shows a progress dialog, then requests the given number of days. Both outcomes dismiss the
     * dialog, and only success reaches showGrafik.
     */
    fun loadGrafik(days: Int) {
        apiService.callback = object : JsonCallback() {
            override fun onSuccess(response: Any?) {
                // A response that is not an array makes this cast throw.
                val data: JSONArray = response as JSONArray
                view.dismissProgressDialog()
                AppLogger.d("onSuccess: loadMateriDipelajari: %s", data)
                val listLatihan: ArrayList<GrafikMateriDipelajari> =
                    Gson().fromJson(data.toString(), GrafikListTypeToken().type)
                view.showGrafik(listLatihan)
            }

            override fun onFailure(e: Exception) {
                view.dismissProgressDialog()
                AppLogger.logError(e, "onFailure: loadMateriDipelajari: ")
                e.printStackTrace()
            }
        }
        try {
            view.showProgressDialog()
            grafikApi.getGrafikKerjaMateri(days, ApiConstants.authToken, session.getUserId())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * startIndex is the offset of the first row; the activity passes loadedCount and pageSize as
     * the two arguments. The loading flag is cleared on success, on failure and when the call
     * throws, so the next scroll can ask again.
     */
    fun loadRiwayat(startIndex: Int, endIndex: Int) {
        // A page already on its way is not asked for again, so its items are not appended twice.
        if (riwayatLoading) return
        riwayatLoading = true
        AppLogger.log("loadRiwayat star: %s end %s", startIndex, endIndex)

        apiService.callback = object : JsonCallback() {
            override fun onSuccess(response: Any?) {
                riwayatLoading = false
                val data: JSONArray = response as JSONArray
                AppLogger.d("onSuccess: loadRalvoNex: %s", data)
                val listLatihan: ArrayList<RalvoNex> =
                    Gson().fromJson(data.toString(), RiwayatListTypeToken().type)
                view.showRiwayat(listLatihan)
            }

            override fun onFailure(e: Exception) {
                riwayatLoading = false
                AppLogger.logError(e, "onFailure: loadRalvoNex: ")
                e.printStackTrace()
            }
        }
        try {
            riwayatApi.getRalvoNexDipelajari(startIndex, endIndex, ApiConstants.authToken, session.getUserId())
        } catch (e: Exception) {
            riwayatLoading = false
            e.printStackTrace()
        }
    }
}
