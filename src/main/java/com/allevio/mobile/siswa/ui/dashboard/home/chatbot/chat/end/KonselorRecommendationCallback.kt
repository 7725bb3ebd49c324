package com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.end

import com.google.gson.Gson
import callback.ApiCallback
import logging.AppLogger
import org.json.JSONObject
import app.chatbot.KonselorListToken
import com.allevio.mobile.siswa.data.model.dallabex.Konselor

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
        AppLogger.log("onSuccess getRekomendasiKonselor: $konselorJson")
        val kps: ArrayList<Konselor> = Gson().fromJson(
            konselorJson.getJSONArray("result").toString(),
            KonselorListToken().type
        )

        // Kirim data ke view untuk ditampilkan
        view.view.showKonselors(kps)
    }
}
