/*
 * Handles the response for one school's detail screen. It clears the loading state first, then
 * decodes the JSON object into a Sekolah and shows it. On failure it also shows an error message
 * and reports the exception to the crash reporter.
 */
package com.allevio.mobile.siswa.ui.veltevik.detailsekolah

import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import com.google.gson.Gson
import crash.CrashReporter
import logging.AppLogger
import org.json.JSONObject

class SekolahDetailCallback internal constructor(private val presenter: SekolahDetailPresenter) :
    ApiCallback() {
    override fun onSuccess(result: JSONObject) {
        // The loading state is cleared before parsing, so it stays cleared even if Gson throws on
        // a bad response.
        presenter.view.setLoading(false)
        AppLogger.logger.info("hasil getDetailSekolaData: %s", result.toString())
        val sekolahData = Gson().fromJson(
            result.toString(),
            Sekolah::class.java
        )
        presenter.view.showSekolahDetail(sekolahData)
    }

    override fun onFailure(exception: Exception) {
        presenter.view.setLoading(false)
        AppLogger.logger.error(exception, "onFailure: ")
        // trimIndent drops the blank first and last lines and the common four-space indent. A
        // message "timeout" therefore becomes "Terjadi kesalahan\ntimeout". A null message becomes
        // the text "null". A message that itself contains an unindented line leaves the indent
        // untrimmed.
        val consolidatedMessage = "\n" +
                "    Terjadi kesalahan\n" +
                "    " + exception.message + "\n" +
                "    "
        presenter.view.displayFailure(consolidatedMessage.trimIndent())
        presenter.view.hideLoading()
        // The exception is recorded only after the view has been updated.
        CrashReporter.getInstance().recordException(exception)
    }
}
