/*
 * Handles the server reply to a class change for KelasPresenter. A true actionStatus saves
 * kelasCode and kelasId in preferences and shows actionMessage as a success. A false one shows
 * actionMessage as a failure. A reply without a boolean actionStatus is printed and dropped, and
 * transport failures are only logged.
 */
package app.home

import callback.ApiCallback
import logging.AppLogger
import org.json.JSONException
import org.json.JSONObject

class KelasUpdateCallback(
    val owner: KelasPresenter,
    val kelasCode: String,
    val kelasId: Long
) : ApiCallback() {

    override fun onSuccess(response: Any?) {
        val jsonResponse = response as JSONObject
        AppLogger.writer.debug("onSuccess: updateKelas: %s", jsonResponse)

        val actionStatus = try {
            jsonResponse.getBoolean("actionStatus")
        } catch (e: JSONException) {
            e.printStackTrace()
            return
        }

        if (actionStatus) {
            updateUserPreferences(jsonResponse)
        } else {
            handleFailure(jsonResponse)
        }
    }

    override fun onFailure(ex: Exception) {
        AppLogger.writer.error(ex, "onFailure: updateKelas: ")
    }

    private fun updateUserPreferences(jsonObject: JSONObject) {
        val p = owner.preferences!!
        try {
            // Both values are written in one beginEdit/commit pair. The commit happens before
            // actionMessage is read, so the new class is kept even when the message is absent.
            p.beginEdit()
            p.saveKelasCode(kelasCode)
            p.editor.putLong("kelasId", kelasId)
            p.commit()

            owner.view.displaySuccess(jsonObject.getString("actionMessage"))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun handleFailure(jsonObject: JSONObject) {
        try {
            owner.view.displayFailure(jsonObject.getString("actionMessage"))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
