package app.home

import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.Sertifikat
import com.google.gson.Gson
import logging.AppLogger

/** Hands the psychology test's certificate (one record) to the home section. */
class SertifikatCallback(val presenter: SertifikatPresenter) : JsonCallback() {
    override fun onSuccess(result: Any) {
        presenter.view.onCertificateLoaded(Gson().fromJson(result.toString(), Sertifikat::class.java))
    }

    override fun onFailure(exception: Exception) {
        AppLogger.error(exception, "onFailure")
    }
}
