/*
 * Reads the student's data from the "siswaData" field of the response and decides what the
 * dashboard shows. If any required location or school field is missing, the view opens the
 * incomplete-data popup and hides the content. Otherwise it shows the recommendations already
 * stored on the presenter.
 */
package com.allevio.mobile.siswa.ui.veltevik.dashboard

import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.SiswaData
import com.google.gson.Gson
import logging.AppLogger
import org.json.JSONObject

class SiswaDataCallback internal constructor(private val presenter: VelteVikPresenter) :
    ApiCallback() {
    override fun onSuccess(result: JSONObject) {
        try {
            // A missing or malformed "siswaData" field throws, and the outer catch only prints the
            // exception, so the view is left unchanged.
            val siswaData = Gson().fromJson(
                result["siswaData"].toString(), SiswaData::class.java
            )

            AppLogger.logger.info("onSuccess: %s", result)

            //Check completeness of user's data
            try {
                // The data counts as incomplete if any one of these checks is true: a school, city
                // or province id of 0, or an empty kecamatan. For example, kotaTinggalId 0 with
                // every other field filled still opens the popup.
                if (siswaData.sekolahIdSiswa == 0L
                    || siswaData.kotaTinggalId == 0L
                    || siswaData.provinsiTinggalId == 0L
                    || siswaData.kecamatanTinggal.isEmpty()
                ) {
                    // Incomplete data
                    AppLogger.logger.info("onSuccess: Pop up will displayed")
                    presenter.view.showIncompleteDataPopup()
                    // By default, hideContent forwards to showRekomendedSekolahEmpty.
                    presenter.view.hideContent()
                } else {
                    AppLogger.logger.info("onSuccess: Ok")
                    // This shows whatever SekolahRecommendationCallback last stored, or the empty
                    // list the presenter starts with if that response has not arrived yet.
                    presenter.view.showRecommendedSekolah(presenter.recommendedSekolah)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A failure is only logged and no view method is called.
     */
    override fun onFailure(exception: Exception) {
        AppLogger.logger.error(exception, "onFailure: ")
    }
}
