package com.allevio.mobile.siswa.ui.dashboard.home.chatbot.history

import android.content.Context
import com.google.gson.Gson
import app.api.ApiRequests
import app.base.MvpView
import app.base.NetworkAwareActivity
import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.chatbot.History
import config.ApiConstants
import app.di.ServiceLocator
import logging.AppLogger
import org.json.JSONArray

// Presenter untuk Activity Riwayat Chat
// Digunakan untuk mengelola tampilan dan logika riwayat percakapan chatbot
class HistoryPresenter(

    // View Activity yang memanggil presenter ini
    val view: HistoryView,

    // Context Activity untuk akses SharedPreferences
    context: NetworkAwareActivity
) {
    // API client untuk koneksi ke backend
    val api = ServiceLocator.provideApiClient()

    // Repository untuk mengakses API request
    val apiRequests = ApiRequests(api)

    // ID user yang tersimpan di SharedPreferences
    val userId = context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).getLong("userId", 0)

    // Interface untuk View dalam MVP pattern
    // Digunakan untuk komunikasi Presenter ke Activity
    interface HistoryView : MvpView {
        fun showHistories(histories: List<History>)
    }

    // Fungsi untuk memuat data riwayat chat
    fun loadHistories() {
        // Set callback API
        api.callback = object : ApiCallback() {
            override fun onFailure(e: Exception) {
                AppLogger.logger.error(e, "loadHistories onFailure: ")
            }

            override fun onSuccess(result: Any) {
                // The cast throws when the response is not a JSON array, for example when it is a
                // single JSON object.
                val array = result as JSONArray
                AppLogger.logger.d("loadHistories onSuccess: %s", array)
                val histories: List<History> = Gson().fromJson(array.toString(), HistoryListTypeToken().type)
                view.showHistories(histories)
            }
        }

        // Panggil API untuk mendapatkan riwayat chat
        try {
            val endpoint = ApiConstants.ENDPOINT

            apiRequests.getPercakapansByUser(endpoint, userId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
