package com.allevio.mobile.siswa.ui.account.rapor.belajar.aktivitas.latihandikerjakan

import androidx.datastore.preferences.protobuf.i_2
import app.api.ApiClient
import app.api.ApiRequests
import app.base.MvpView
import com.allevio.mobile.siswa.data.model.rapor.GrafikMateriDipelajari
import com.allevio.mobile.siswa.data.model.rapor.TheRiwayatLatihan
import config.ApiConstants
import network.JsonCallback
import org.json.JSONArray
import app.ui.UserPreferenceManager
import app.siswa.SiswaService
import xy.a_2

/**
 * view, userSession, apiClient and both services are lateinit and must be set before either load
 * runs.
 */
class LatihanDikerjakanPresenter {

    lateinit var view: LatihanDikerjakanView
    lateinit var userSession: UserPreferenceManager
    lateinit var apiClient: ApiClient
    lateinit var riwayatService: SiswaService
    lateinit var materiService: ApiRequests

    fun loadMateriDipelajari(days: Int) {
        // Both loads assign the shared apiClient.callback before issuing their request.
        apiClient.callback = object : JsonCallback<JSONArray> {
            override fun onFailure(exception: Exception) {
                view.dismissProgressDialog()
                a_2.a.f(exception, "onFailure: loadMateriDipelajari: ")
                exception.printStackTrace()
            }

            override fun onSuccess(result: JSONArray) {
                view.dismissProgressDialog()

                val materiList: ArrayList<GrafikMateriDipelajari> =
                    i_2.d(a_2.a, "onSuccess: loadMateriDipelajari: %s", arrayOf<Any>(result))
                        .f(result.toString(), GrafikMateriListType().type)
                view.showGrafikMateri(materiList)
            }
        }

        // An exception thrown while starting the request is only printed, and the view gets no
        // callback for it.
        try {
            view.showProgressDialog()
            materiService.getKerjaPaketLatihanGraph(days, ApiConstants.defaultId, userSession.userId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * startIndex is the offset, and the activity passes pageSize as endIndex. Unlike the graph
     * load, this one shows no progress dialog.
     */
    fun loadRiwayat(startIndex: Int, endIndex: Int) {
        a_2.a.a("loadRiwayat star: %s end %s", startIndex, endIndex)
        apiClient.callback = object : JsonCallback<JSONArray> {
            override fun onFailure(exception: Exception) {
                a_2.a.f(exception, "loadRiwayat ")
                exception.printStackTrace()
            }

            override fun onSuccess(result: JSONArray) {
                val riwayatList: ArrayList<TheRiwayatLatihan> =
                    i_2.d(a_2.a, "loadRiwayat %s", arrayOf<Any>(result))
                        .f(result.toString(), RiwayatLatihanListType().type)
                view.showRiwayatLatihan(riwayatList)
            }
        }
        try {
            riwayatService.getRiwayatLatihanDikerjakan(startIndex, endIndex, ApiConstants.defaultId, userSession.userId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * showProgressDialog and dismissProgressDialog come from MvpView.
     */
    interface LatihanDikerjakanView : MvpView {
        fun showRiwayatLatihan(listRiwayat: ArrayList<TheRiwayatLatihan>)
        fun showGrafikMateri(listGrafikMateri: ArrayList<GrafikMateriDipelajari>)
    }
}
