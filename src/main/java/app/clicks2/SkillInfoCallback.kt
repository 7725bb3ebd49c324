/*
 * Handles the reply to a general-information request for InfoUmumPresenter. Both outcomes first
 * dismiss the progress dialog. Then it either shows a failure message or parses the reply's "data"
 * object with Gson into InfoUmum and passes it to the view.
 */
package app.clicks2

import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.InfoUmum
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class SkillInfoCallback(private val presenter: InfoUmumPresenter) : ApiCallback() {
    override fun onFailure(exception: Exception) {
        presenter.view.dismissProgressDialog()
        presenter.view.displayFailure("Terjadi kesalahan\nSilahkan coba kembali")
        exception.printStackTrace()
    }

    override fun onSuccess(result: Any) {
        presenter.view.dismissProgressDialog()
        Timber.d("onSuccess: %s", result)
        // Only JSONException is caught; if "data" is missing, a failure message is shown.
        try {
            val item = (result as JSONObject).getJSONObject("data")
            // The object is turned back into a string so Gson can map it onto InfoUmum.
            val informasiUmum = Gson().fromJson(item.toString(), InfoUmum::class.java)
            presenter.view.showInfoUmum(informasiUmum)
        } catch (e: JSONException) {
            presenter.view.displayFailure("Terjadi kesalahan\nSilahkan coba kembali")
            e.printStackTrace()
        }

    }
}
