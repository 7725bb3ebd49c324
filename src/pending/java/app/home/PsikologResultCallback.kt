package app.home

import app.api.callback.ApiCallback
import app.logging.AppLogger
import com.allevio.mobile.siswa.data.model.Sertifikat
import org.json.JSONObject

class PsikologResultCallback(private val presenter: SertifikatPresenter) : ApiCallback<JSONObject>() {

    override fun onSuccess(result: JSONObject) {
        // Logs the response and parses it into a Sertifikat
        val data: Sertifikat = androidx.datastore.preferences.protobuf.i_2.d(
            AppLogger.writer, "getHasilTesPsikolog: %s", arrayOf<Any>(result)
        ).parse(Sertifikat::class.java, result.toString())
        // The view receives only successfully parsed data. onFailure just logs, so the view is
        // never told a request failed.
        presenter.view.showSertifikat(data)
    }

    override fun onFailure(exception: Exception) {
        AppLogger.writer.error(exception, "getHasilTesPsikolog: ")
    }
}
