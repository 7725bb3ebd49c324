/*
 * Fetches one page of majors for the signed-in student, parses it with Gson into JurusanUmum
 * entries and hands it to the view. The page counts as appended whenever it starts past zero. The
 * user and student ids are read once from userPreferences when the presenter is built. Each call
 * replaces the client's single callback before it sends.
 */
package com.allevio.mobile.siswa.ui.dratero.carijurusandashboard

import android.content.Context
import app.api.ApiClient
import app.api.ApiRequests
import app.di.ServiceLocator
import app.jurusan.dashboard.JurusanUmumListTypeToken
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.JurusanUmum
import com.google.gson.Gson
import config.ApiConstants
import logging.AppLogger
import org.json.JSONArray

/**
 * Majors for the student, by keyword, one page (start..end) per request. apiConfig is the client
 * the like toggle also uses (its callback is set before each request); token is the user id.
 */
class JurusanDashboardPresenter(context: Context, val view: JurusanDashboardView) {
    interface JurusanDashboardView {
        fun showJurusan(jurusan: ArrayList<JurusanUmum?>, append: Boolean)
        fun displayFailure(message: String?)
    }

    val apiConfig: ApiClient = ServiceLocator.provideApiClient()
    private val prefs = context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
    /**
     * 0 when no user id is stored; it is sent as it is.
     */
    val token: Long = prefs.getLong("userId", 0L)
    private val siswaId = prefs.getLong("siswaId", 0L)

    fun loadJurusan(keyword: String?, start: Int, end: Int) {
        apiConfig.callback = object : JsonCallback() {
            override fun onSuccess(result: Any?) {
                AppLogger.logDebug("getJurusanBySiswa: %s", result)
                val jurusan: ArrayList<JurusanUmum?> =
                    Gson().fromJson((result as JSONArray).toString(), JurusanUmumListTypeToken().type)
                // For example, start 20 adds the page to the list, while start 0 replaces the
                // list.
                view.showJurusan(jurusan, start > 0)
            }

            override fun onFailure(e: Exception) {
                AppLogger.logError(e, "getJurusanBySiswa: ")
                view.displayFailure(e.message)
            }
        }
        // A request that throws while sending is only printed to the stack trace and never reaches
        // the view.
        try {
            ApiRequests(apiConfig).getJurusanBySiswa(ApiConstants.GROUP_ID, token, siswaId, keyword, false, start, end)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
