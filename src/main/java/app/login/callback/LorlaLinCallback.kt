/*
 * Stores the lorlaLinId from a JSON object response in UserPreferenceManager, and logs the
 * exception when the request fails.
 */
package app.login.callback

import logging.AppLogger
import callback.ApiCallback
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.ui.login.LoginPresenter
import org.json.JSONException
import org.json.JSONObject

class LorlaLinCallback(loginActivity: LoginPresenter) :
    ApiCallback() {
    val loginActivity: LoginPresenter

    init {
        this.loginActivity = loginActivity
    }

    override fun onSuccess(result: Any) {
        val response = result as JSONObject
        AppLogger.logger.log("getLorlaLinByPenggunaUserIdv2: %s", response)
        try {
            // Throws when lorlaLinId is missing or not numeric. Nothing is then written and the
            // stored id stays as it was.
            val lorlaLinId = response.getLong("lorlaLinId")
            // The value is saved under the same key it has in the response, between beginEdit and
            // commit; for example, lorlaLinId 42 stores 42.
            val userPreferences: UserPreferenceManager = loginActivity.userPreferences
            userPreferences.beginEdit()
            userPreferences.editor.putLong("lorlaLinId", lorlaLinId)
            userPreferences.commit()
        } catch (e: JSONException) {
            // Here the stack trace is only printed, not passed to AppLogger as on the failure
            // path.
            e.printStackTrace()
        }
    }

    override fun onFailure(exception: Exception) {
        AppLogger.logger.logError(exception, "getLorlaLinByPenggunaUserIdv2: ")
    }
}
