/*
 * Records per-test done flags from a JSON array response into ProgressivePreferences, inside one
 * edit begun before the loop and committed after it.
 */
package app.login.callback

import logging.AppLogger
import callback.JsonCallback
import app.ui.ProgressivePreferences
import com.allevio.mobile.siswa.ui.login.LoginPresenter
import org.json.JSONArray
import org.json.JSONException

class HistoryMiveBexCallback(loginActivity: LoginPresenter) :
    JsonCallback() {
    val loginActivity: LoginPresenter

    init {
        this.loginActivity = loginActivity
    }

    override fun onFailure(e: Exception) {
        AppLogger.logger.logError(e, " - getHistoryMiveBex")
    }

    override fun onSuccess(result: Any) {
        val response = result as JSONArray
        AppLogger.logger.log("getHistoryMiveBex: %s", response)
        val progressivePreferences: ProgressivePreferences = loginActivity.progressivePreferences
        progressivePreferences.beginEdit()
        // Each element is read on its own: a missing or wrongly typed field throws a
        // JSONException, which is logged before the loop moves on, so one bad entry does not stop
        // the others.
        for (i in 0 until response.length()) {
            try {
                val `object` = response.getJSONObject(i)
                val isDone = `object`.getBoolean("isdone")
                val namaMinatBakat = `object`.getString("namaMB")
                AppLogger.logger.log("result: %s - %s", namaMinatBakat, isDone)
                // Only these four names are stored, and any other namaMB is skipped. For example,
                // entries for Tes Kemampuan with isdone true and for an unlisted name lead only to
                // setTesKemampuanDone(true). Tes Kepribadian goes straight to the editor and is
                // skipped if the editor is null.
                when (namaMinatBakat) {
                    "Tes Kepribadian" -> progressivePreferences.editor?.putBoolean(
                        "isTesKepribadianDoneKey", isDone
                    )
                    "Tes Kemampuan" -> progressivePreferences.setTesKemampuanDone(isDone)
                    "Tes Gaya Belajar" -> progressivePreferences.setTesQuanoLorDone(isDone)
                    "Tes Solderen" -> progressivePreferences.setTesSolderenDone(isDone)
                }
            } catch (e: JSONException) {
                AppLogger.logger.logException(e)
            }
        }
        progressivePreferences.commit()
    }
}
