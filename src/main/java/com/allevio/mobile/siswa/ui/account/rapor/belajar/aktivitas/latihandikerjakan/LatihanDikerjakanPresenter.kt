/*
 * Fetches the chart data and the history pages through two services and hands the parsed lists to
 * the view. Each load first stores a new JsonCallback on the shared apiClient and only then issues
 * its request, so the handler is in place before a response can arrive. A later load of either
 * kind replaces it. Responses arrive as JSONArrays and are parsed with Gson, using the TypeToken
 * subclasses to supply the generic list type. History loading is guarded by a flag that is cleared
 * on success, on failure, or when the call itself throws.
 */
package com.allevio.mobile.siswa.ui.account.rapor.belajar.aktivitas.latihandikerjakan

import app.api.ApiClient
import app.api.ApiRequests
import app.base.MvpView
import com.allevio.mobile.siswa.data.model.rapor.GrafikMateriDipelajari
import com.allevio.mobile.siswa.data.model.rapor.TheRiwayatLatihan
import config.ApiConstants
import callback.JsonCallback
import com.google.gson.Gson
import logging.AppLogger
import org.json.JSONArray
import app.ui.UserPreferenceManager
import app.siswa.SiswaService

class LatihanDikerjakanPresenter {

    lateinit var view: LatihanDikerjakanView
    lateinit var userSession: UserPreferenceManager
    lateinit var apiClient: ApiClient
    lateinit var riwayatService: SiswaService
    lateinit var materiService: ApiRequests

    /** True while a history page request awaits its response. */
    private var riwayatLoading = false

    fun loadMateriDipelajari(days: Int) {
        apiClient.callback = object : JsonCallback() {
            override fun onFailure(exception: Exception) {
                // The dialog is dismissed on both outcomes. On failure the view gets no list, so
                // the chart keeps its previous state.
                view.dismissProgressDialog()
                AppLogger.e(exception, "onFailure: loadMateriDipelajari: ")
                exception.printStackTrace()
            }

            override fun onSuccess(result: JSONArray) {
                view.dismissProgressDialog()

                AppLogger.d("onSuccess: loadMateriDipelajari: %s", result)
                val materiList: ArrayList<GrafikMateriDipelajari> =
                    Gson().fromJson(result.toString(), GrafikMateriListType().type)
                view.showGrafikMateri(materiList)
            }
        }

        try {
            view.showProgressDialog()
            // Shows the dialog before sending, and onSuccess or onFailure closes it. If this call
            // throws, the catch block does not dismiss the dialog.
            materiService.getKerjaPaketLatihanGraph(days, ApiConstants.defaultId, userSession.userId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The activity passes its item count as startIndex and its page size as endIndex.
     */
    fun loadRiwayat(startIndex: Int, endIndex: Int) {
        // A page already on its way is not asked for again, so its items are not appended twice.
        if (riwayatLoading) return
        riwayatLoading = true
        AppLogger.d("loadRiwayat star: %s end %s", startIndex, endIndex)
        apiClient.callback = object : JsonCallback() {
            override fun onFailure(exception: Exception) {
                // Clearing the flag on failure lets a later scroll retry the same page.
                riwayatLoading = false
                AppLogger.e(exception, "loadRiwayat ")
                exception.printStackTrace()
            }

            override fun onSuccess(result: JSONArray) {
                riwayatLoading = false
                AppLogger.d("loadRiwayat %s", result)
                val riwayatList: ArrayList<TheRiwayatLatihan> =
                    Gson().fromJson(result.toString(), RiwayatLatihanListType().type)
                view.showRiwayatLatihan(riwayatList)
            }
        }
        try {
            riwayatService.getRiwayatLatihanDikerjakan(startIndex, endIndex, ApiConstants.defaultId, userSession.userId)
        } catch (e: Exception) {
            // A call that throws before sending must also clear the flag, or no further page could
            // ever be requested.
            riwayatLoading = false
            e.printStackTrace()
        }
    }

    /**
     * Implemented by the activity. The progress dialog methods used above come through MvpView.
     */
    interface LatihanDikerjakanView : MvpView {
        fun showRiwayatLatihan(listRiwayat: ArrayList<TheRiwayatLatihan>)
        fun showGrafikMateri(listGrafikMateri: ArrayList<GrafikMateriDipelajari>)
    }
}
