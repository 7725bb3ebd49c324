/*
 * Receives the reply to the psychologist test result request, turns it into a Sertifikat and
 * passes it to the presenter's view.
 */
package app.home

import callback.ApiCallback
import logging.AppLogger
import com.allevio.mobile.siswa.data.model.Sertifikat
import com.google.gson.Gson
import org.json.JSONObject

class PsikologResultCallback(private val presenter: SertifikatPresenter) : ApiCallback() {

    override fun onSuccess(result: JSONObject) {
        // Logs the response and parses it into a Sertifikat
        AppLogger.writer.d("getHasilTesPsikolog: %s", result)
        val data: Sertifikat = Gson().fromJson(result.toString(), Sertifikat::class.java)
        presenter.view.onCertificateLoaded(data)
    }

    override fun onFailure(exception: Exception) {
        // On failure the error is only logged; the view is not told.
        AppLogger.writer.error(exception, "getHasilTesPsikolog: ")
    }
}
