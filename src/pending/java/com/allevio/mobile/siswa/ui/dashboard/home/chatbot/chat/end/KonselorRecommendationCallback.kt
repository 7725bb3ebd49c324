package com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.end

import androidx.appcompat.widget.b1_2
import androidx.datastore.preferences.protobuf.i_2
import callback.ApiCallback
import logging.AppLogger
import org.json.JSONObject
import app.chatbot.KonselorListToken

// Custom callback class to handle konselor recommendations
// Digunakan untuk callback dari API saat mengambil rekomendasi konselor
class KonselorRecommendationCallback(val view: ChatbotEndPresenter) : ApiCallback() {
    // Dipanggil saat gagal mengambil rekomendasi konselor
    override fun onFailure(e: Exception) {
        AppLogger.logger.error(e, "onFailure getRekomendasiKonselor: ")
    }

    // Dipanggil saat berhasil mengambil rekomendasi konselor
    override fun onSuccess(result: Any) {
        // The cast throws ClassCastException when the callback delivers anything other than a
        // JSONObject.
        val konselorJson = result as JSONObject

        // Parse data konselor ke list
        val kps = i_2.d(
            AppLogger.logger,
            b1_2.c("onSuccess getRekomendasiKonselor: ", konselorJson),
            arrayOf<Any?>()
        ).f(
            konselorJson.getJSONArray("result").toString(),
            KonselorListToken().type
        ) as ArrayList<*>

        // Kirim data ke view untuk ditampilkan
        view.view.showKonselors(kps)
    }
}
