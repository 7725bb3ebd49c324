/*
 * Receives the result of the portrait upload that AccountFragment.onActivityResult starts. On both
 * outcomes it first dismisses the progress dialog through the presenter's view; then it shows a
 * failure message, or it shows a success message and passes the picked Uri to setPortraitUri.
 */
package app.clicks4

import android.net.Uri
import callback.ApiCallback
import logging.AppLogger
import org.json.JSONObject

class PortraitUploadCallback(private val presenter: ProfilePresenter, private val uri: Uri): ApiCallback() {
    override fun onFailure(e: Exception) {
        AppLogger.logWriter.info("updateportrait_GAGAL %s", e.toString())
        presenter.view.dismissProgressDialog()

        presenter.view.displayFailure("Update Foto Profile Gagal")
    }

    override fun onSuccess(result: Any?) {
        // A safe cast, so a result that is not a JSONObject becomes null, and toString on that
        // null logs "null" instead of throwing.
        val bodyJSONObject = result as? JSONObject
        AppLogger.logWriter.info("updateportrait %s", bodyJSONObject.toString())
        presenter.view.dismissProgressDialog()

        val view = presenter.view

        view.displaySuccess("Update Foto Profile Berhasil")

        view.setPortraitUri(uri)
    }
}
