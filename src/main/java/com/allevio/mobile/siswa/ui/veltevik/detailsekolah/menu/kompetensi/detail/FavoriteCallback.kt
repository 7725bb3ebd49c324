/*
 * Handles the reply to a like toggle: a status of "success", in any letter case, shows the
 * server's description and asks the view to reload the detail; any other status shows the
 * description as a failure.
 */
package com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.kompetensi.detail

import callback.ApiCallback
import logging.AppLogger
import org.json.JSONException
import org.json.JSONObject

class FavoriteCallback(private val presenter: KompetensiDetailPresenter)
    : ApiCallback() {
    override fun onSuccess(result: Any?) {
        val response = result as JSONObject

        val success: Boolean = try {
            response.getString("status")
                .equals("success", ignoreCase = true)
        } catch (e: JSONException) {
            e.printStackTrace()
            // Without a readable status nothing is shown to the user.
            return
        }

        try {
            if (success) {
                // If description is missing, getString throws before displaySuccess runs, so
                // refreshDetail is skipped as well.
                presenter.view.displaySuccess(
                    response.getString("description")
                )
                presenter.view.refreshDetail()
            } else {
                presenter.view.displayFailure(response.getString("description"))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onFailure(exception: Exception) {
        AppLogger.error(exception, "onFailure: ")
    }
}
