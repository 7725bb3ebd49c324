/*
 * Reads the isHasil flag from the test-status reply, saves it under isTesPsikotesDoneKey and then
 * tells the view; a missing flag throws JSONException out of onSuccess.
 */
package com.allevio.mobile.siswa.ui.dratero

import callback.ApiCallback
import org.json.JSONObject
import logging.AppLogger

internal class PsikotesStatusCallback(private val presenter: KampusDashboardPresenter) :
    ApiCallback() {
    override fun onFailure(e: Exception) {
        AppLogger.logErrorMessage(e,"onFailure")
    }

    override fun onSuccess(data: Any) {
        val response = data as JSONObject
        AppLogger.logDebug("onSuccess: %s", response.toString())
        val done = response.getBoolean("isHasil")
        // beginEdit comes first so editor is ready; if editor is null the put is skipped, but
        // commit still runs.
        this.presenter.prefs.beginEdit()
        this.presenter.prefs.editor?.putBoolean("isTesPsikotesDoneKey", done)
        this.presenter.prefs.commit()
        this.presenter.view.showPsikotesDone(done)
    }
}
