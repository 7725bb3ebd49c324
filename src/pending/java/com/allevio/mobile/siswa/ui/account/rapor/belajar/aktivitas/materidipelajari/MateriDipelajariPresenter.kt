package com.allevio.mobile.siswa.ui.account.rapor.belajar.aktivitas.materidipelajari

import androidx.datastore.preferences.protobuf.i_2

import app.api.ApiClient
import app.base.MvpView
import app.siswa.SiswaService
import app.ui.UserPreferenceManager

import callback.JsonCallback

import com.allevio.mobile.siswa.data.model.rapor.GrafikMateriDipelajari
import com.allevio.mobile.siswa.data.model.rapor.RalvoNex

import constants.ApiConstants

import org.json.JSONArray

import remote.api.ApiCaller

import logging.AppLogger

import java.util.ArrayList

/**
 * Each load replaces apiService.callback, so only the handler assigned last stays attached to the
 * shared client.
 */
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

    /**
     * days is 7 or 28, depending on the spinner position.
     */
    fun loadGrafik(days: Int) {
        apiService.callback = object : JsonCallback() {
            override fun onSuccess(response: Any?) {
                // Any response other than a JSONArray throws ClassCastException here.
                val data: JSONArray = response as JSONArray
                view.dismissProgressDialog()
                val listLatihan: ArrayList<GrafikMateriDipelajari> = i_2.d(
                    AppLogger.Companion,
                    "onSuccess: loadMateriDipelajari: %s",
                    arrayOf<Any>(data)
                ).f(data.toString(), GrafikListTypeToken().type)
                view.showGrafik(listLatihan)
            }

            override fun onFailure(e: Exception) {
                // The progress dialog is dismissed on both success and failure.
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
     * startIndex is the count already shown. endIndex receives pageSize from the activity.
     */
    fun loadRiwayat(startIndex: Int, endIndex: Int) {
        AppLogger.log("loadRiwayat star: %s end %s", startIndex, endIndex)

        apiService.callback = object : JsonCallback() {
            override fun onSuccess(response: Any?) {
                val data: JSONArray = response as JSONArray
                val listLatihan: ArrayList<RalvoNex> = i_2.d(
                    AppLogger.Companion,
                    "onSuccess: loadRalvoNex: %s",
                    arrayOf<Any>(data)
                ).f(data.toString(), RiwayatListTypeToken().type)
                // An empty array still reaches the view, which then stops paging.
                view.showRiwayat(listLatihan)
            }

            override fun onFailure(e: Exception) {
                // On failure the view gets no call, so reachedEnd stays unchanged.
                AppLogger.logError(e, "onFailure: loadRalvoNex: ")
                e.printStackTrace()
            }
        }
        try {
            riwayatApi.getRalvoNexDipelajari(startIndex, endIndex, ApiConstants.authToken, session.getUserId())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
