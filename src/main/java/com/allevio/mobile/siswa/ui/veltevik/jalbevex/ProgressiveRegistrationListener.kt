/*
 * Handles the profile response requested in SekolahJalbevexActivity.onCreate. It parses the
 * siswaData object with Gson and asks the presenter's view to show the recommendation dialog when
 * any of four profile fields is unset.
 */
package com.allevio.mobile.siswa.ui.veltevik.jalbevex

import com.allevio.mobile.siswa.data.model.SiswaData
import com.google.gson.Gson
import logging.AppLogger
import callback.ApiCallback
import org.json.JSONObject

class ProgressiveRegistrationListener(
    val presenter: JalbevexPresenter
): ApiCallback() {

    override fun onSuccess(result: Any?) {
        val response = result as JSONObject
        try {
            val listSiswaData = Gson().fromJson(response.get("siswaData").toString(), SiswaData::class.java)
            AppLogger.log("checkProgressiveRegistration: %s", response)
            AppLogger.log("sekolahIdSiswa: ${listSiswaData.sekolahIdSiswa} | kotaTinggalId: ${listSiswaData.kotaTinggalId} | provinsiTinggalId: ${listSiswaData.provinsiTinggalId} | kecamatanTinggal: ${listSiswaData.kecamatanTinggal}")

            // One unset field is enough. For example, sekolahIdSiswa 12 with kotaTinggalId 0 shows
            // the dialog, while all three ids non-zero and a non-empty kecamatanTinggal only logs
            // Ok.
            if ((listSiswaData.sekolahIdSiswa == 0L) || (listSiswaData.kotaTinggalId == 0L) || (listSiswaData.provinsiTinggalId == 0L) || (listSiswaData.kecamatanTinggal.isEmpty())) {
                AppLogger.log("onSuccess: Pop up will displayed")
                presenter.view.showRecommendationDialog()
            } else {
                AppLogger.log("onSuccess: Ok")
            }
        } catch (e: Exception) {
            // A missing siswaData key or malformed data ends here, so no dialog is shown.
            e.printStackTrace()
        }
    }

    override fun onFailure(exception: Exception) {
        // A failed request is only logged and never opens the dialog.
        AppLogger.logError(exception, "onFailure: ")
    }

}
