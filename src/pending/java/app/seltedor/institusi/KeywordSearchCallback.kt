package app.seltedor.institusi

import androidx.datastore.preferences.protobuf.i_2
import api.JsonCallback
import com.allevio.mobile.siswa.data.model.telmevan.Institusi
import logger.AppLogger
import org.json.JSONArray

/**
 * Keyword results reuse showPopular, so both searches render in the same list. Failures are only
 * logged, and the list stays as it was.
 */
class KeywordSearchCallback(private val presenter: InstitusiPresenter) : JsonCallback() {
    override fun onFailure(e: Exception) {
        AppLogger.logError(e)
    }

    override fun onSuccess(result: Any) {
        val jsonArray = result as JSONArray
        val jsonLogger = i_2.d(AppLogger, "loadByKeywords %s", arrayOf<Any>(jsonArray.toString()))
        val institusis = jsonLogger.fromJson<ArrayList<Institusi>?>(jsonArray.toString(), InstitusiListType().type)
        // A null parse result leaves the view untouched.
        if (institusis != null) {
            presenter.view.showPopular(institusis)
        }
    }
}
