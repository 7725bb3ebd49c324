/*
 * Fetches the student's results for the ability result screen and starts the result download.
 * loadHasil shows a progress dialog, sets a callback on the client and then sends the request. The
 * callback hides the dialog in both outcomes. On success it parses two arrays for showHasil; on
 * failure it shows the error.
 */
package com.allevio.mobile.siswa.ui.mivebex.kemampuan.hasil

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import app.api.ApiClient
import app.api.service.ApiService
import app.base.MvpView
import app.di.ServiceLocator
import app.home.HasilKemampuanListType
import app.ui.UserPreferenceManager
import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.mivebex.kemampuan.HasilKemampuan
import com.allevio.mobile.siswa.data.model.mivebex.kemampuan.MultipleIntelligence
import com.google.gson.Gson
import config.ApiConstants
import logging.AppLogger
import mivebex.MultipleIntelligenceListType
import org.json.JSONObject

/** Loads the ability (multiple intelligence) result: "hasil" (the strongest) and "listMI" (every score). */
class KemampuanHasilPresenter(context: Context, val view: KemampuanHasilView) {
    /**
     * loadHasil sets this client's callback before sending the request, so the reply reaches the
     * handlers defined there.
     */
    val client: ApiClient = ServiceLocator.apiClient()
    val apiService = ApiService(client)
    val preferences = UserPreferenceManager(context)
    /**
     * The application context is used to get the DownloadManager.
     */
    private val appContext = context.applicationContext

    interface KemampuanHasilView : MvpView {
        fun showHasil(hasil: ArrayList<HasilKemampuan>, listMI: ArrayList<MultipleIntelligence>)
    }

    fun loadHasil() {
        view.showProgressDialog()
        client.callback = object : ApiCallback() {
            override fun onSuccess(result: JSONObject) {
                view.dismissProgressDialog()
                val hasil: ArrayList<HasilKemampuan> = Gson().fromJson(
                    result.optJSONArray("hasil")?.toString() ?: "[]", HasilKemampuanListType().type)
                val listMI: ArrayList<MultipleIntelligence> = Gson().fromJson(
                    result.optJSONArray("listMI")?.toString() ?: "[]", MultipleIntelligenceListType().type)
                view.showHasil(hasil, listMI)
            }

            override fun onFailure(e: Exception) {
                AppLogger.error(e, "fetchUserResults: ")
                view.dismissProgressDialog()
                view.displayFailure(e.message)
            }
        }
        try {
            apiService.fetchUserResults(ApiConstants.GROUP_ID, preferences.getUserId())
        } catch (e: Exception) {
            AppLogger.error(e, "fetchUserResults: ")
        }
    }

    /** Saves the student's result page through the system's downloads (the download button, app.kelompok.action.ClickDispatcher 6). */
    fun downloadResult() {
        // The address is built from the stored user id. The request is enqueued with a
        // notification shown on completion, and the system service carries out the download.
        val url = "https://share.example/share-minbat/-/minat-pintar/${preferences.getUserId()}/kemampuan/share"
        (appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(DownloadManager.Request(Uri.parse(url))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED))
    }
}
