/*
 * Fetches the logged-in student's interest scores and then their personality classification, and
 * hands each to the view. loadHasil sets a callback on the shared apiClient and sends the score
 * request. Its success handler calls loadKlasifikasi, which sets a new callback and sends the
 * second request, so the two requests run one after the other. The progress dialog shown at the
 * start is dismissed by the classification's answer or by either request's failure callback.
 * downloadHasil sends no request at all.
 */
package com.allevio.mobile.siswa.ui.mivebex.solderen.hasil

import android.content.Context
import app.api.ApiClient
import app.api.ApiRequests
import app.base.MvpView
import app.di.ServiceLocator
import app.remote.RemoteApiClient
import app.ui.UserPreferenceManager
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.mivebex.solderen.KlasifikasiSolderen
import com.allevio.mobile.siswa.data.model.mivebex.solderen.MinatBakat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import logging.AppLogger
import org.json.JSONArray
import remote.api.ApiCaller

/**
 * Loads the interest (RIASEC) result: the student's scores, then the personality classification
 * they give. The client holds one callback, so the second request starts from the first's answer.
 */
class SolderenHasilPresenter(val context: Context, val view: SolderenHasilView) {
    val apiClient: ApiClient = ServiceLocator.apiClient()
    val apiRequests = ApiRequests(apiClient)
    val preferences = UserPreferenceManager(context)

    interface SolderenHasilView : MvpView {
        fun showSkor(minatBakat: MinatBakat)
        fun showKlasifikasi(klasifikasi: ArrayList<KlasifikasiSolderen>)
    }

    fun loadHasil() {
        view.showProgressDialog()
        apiClient.callback = object : JsonCallback() {
            override fun onSuccess(result: JSONArray) {
                // An empty score array shows no score but still goes on to the classification.
                // Only the first row is read, and any further rows are ignored.
                if (result.length() > 0) {
                    view.showSkor(Gson().fromJson(result.getJSONObject(0).toString(), MinatBakat::class.java))
                }
                // Chained here instead of started next to the score request, because
                // loadKlasifikasi overwrites the one callback field that each answer comes
                // through.
                loadKlasifikasi()
            }

            override fun onFailure(e: Exception) {
                AppLogger.error(e, "getMinatBakatSiswasBySiswaPersentage: ")
                view.dismissProgressDialog()
                // A score failure ends the chain here, so the classification is never requested.
                view.displayFailure(e.message)
            }
        }
        try {
            ApiCaller(apiClient).getMinatBakatSiswasBySiswaPersentage(preferences.getSiswaId())
        } catch (e: Exception) {
            AppLogger.error(e, "getMinatBakatSiswasBySiswaPersentage: ")
        }
    }

    fun loadKlasifikasi() {
        apiClient.callback = object : JsonCallback() {
            override fun onSuccess(result: JSONArray) {
                // The dialog is dismissed here, not in loadHasil, because this answer is the last
                // step of the chain.
                view.dismissProgressDialog()
                view.showKlasifikasi(Gson().fromJson(result.toString(), object : TypeToken<ArrayList<KlasifikasiSolderen>>() {}.type))
            }

            override fun onFailure(e: Exception) {
                AppLogger.error(e, "getKlasifikasiKepribadianBySiswa: ")
                // Unlike the score failure, this only logs and closes the dialog. The student sees
                // no message.
                view.dismissProgressDialog()
            }
        }
        try {
            RemoteApiClient(apiClient).getKlasifikasiKepribadianBySiswa(preferences.getSiswaId())
        } catch (e: Exception) {
            AppLogger.error(e, "getKlasifikasiKepribadianBySiswa: ")
        }
    }

    /** No command of the first commit serves the result as a file, so the student is told it is not ready. */
    fun downloadHasil() {
        view.displayInfo(context.getString(com.allevio.mobile.siswa.R.string.file_belum_tersedia))
    }
}
