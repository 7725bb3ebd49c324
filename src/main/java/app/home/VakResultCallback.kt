/*
 * Handles the VAK result reply for MinatBakatPresenter2. Every reply, whether success or failure,
 * increments presenter.counter, so the counter tracks answered requests. A non-empty object is
 * parsed into HasilVAK and passed to buildQuanoLor. An empty object or a failure calls syncResults
 * instead.
 */
package app.home

import callback.ApiCallback
import logging.AppLogger
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject
import com.allevio.mobile.siswa.data.model.mivebex.quanolor.HasilVAK

class VakResultCallback(presenter: MinatBakatPresenter2) : ApiCallback() {

    val presenter: MinatBakatPresenter2

    init {
        this.presenter = presenter
    }

    override fun onSuccess(response: Any?) {
        val jsonObject = response as JSONObject
        presenter.counter++
        try {
            AppLogger.writer.debug("${presenter.counter} onSuccess: %s", jsonObject.length())
            val vakResult: HasilVAK

            if (jsonObject.length() == 0) {
                AppLogger.writer.debug("Tidak ada hasil")
                presenter.syncResults()
            } else {
                // Gson maps the whole object onto HasilVAK and ignores fields it does not
                // recognise.
                vakResult = Gson().fromJson<HasilVAK>(jsonObject.toString(), HasilVAK::class.java)
                presenter.buildQuanoLor(vakResult)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onFailure(ex: Exception) {
        presenter.counter++
        AppLogger.writer.error(ex, "onFailure")
        presenter.syncResults()
    }
}
