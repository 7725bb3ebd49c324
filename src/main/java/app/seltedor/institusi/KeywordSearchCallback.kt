package app.seltedor.institusi

import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.telmevan.Institusi
import com.google.gson.Gson
import logging.AppLogger
import org.json.JSONArray

/**
 * Keyword results reuse showPopular, so both searches render in the same list. Failures are only
 * logged, and the list stays as it was.
 */
class KeywordSearchCallback(private val presenter: InstitusiPresenter) : JsonCallback() {
    override fun onFailure(e: Exception) {
        AppLogger.logError(e)
    }

    override fun onSuccess(result: Any?) {
        val jsonArray = result as JSONArray
        AppLogger.d("loadByKeywords %s", jsonArray.toString())
        val institusis = Gson().fromJson<ArrayList<Institusi>?>(jsonArray.toString(), InstitusiListType().type)
        // A null parse result, or the reply to a request a later one has replaced, leaves the
        // view untouched.
        if (institusis != null && presenter.prefs.callback === this) {
            presenter.view.showPopular(institusis)
        }
    }
}
