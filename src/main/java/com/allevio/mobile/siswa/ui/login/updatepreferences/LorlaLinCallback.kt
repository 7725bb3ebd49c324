/*
 * Handles the LorlaLin response in the login preference chain: a success saves the returned id to
 * the user preferences and then hands control to the presenter's final update, while a failure or
 * a missing key shows the generic error.
 */
package com.allevio.mobile.siswa.ui.login.updatepreferences

import callback.ApiCallback
import logging.AppLogger
import org.json.JSONObject

/**
 * Third step. It stores lorlaLinId, then runs the final update.
 */
class LorlaLinCallback(val presenter: UpdatePreferencesPresenter) : ApiCallback() {
        override fun onFailure(exception: Exception) {
            AppLogger.error(exception, "getLorlaLinByPenggunaUserIdv2: ")
            this.presenter.view.showGenericError()
        }

        override fun onSuccess(response: Any) {
            try {
                AppLogger.info("getLorlaLinByPenggunaUserIdv2: %s", response as JSONObject?)
                val lorlaLinId = response.getLong("lorlaLinId")
                val preferences = this.presenter.userPreferenceManager
                preferences.beginEdit()
                // beginEdit opens the editor first, and commit saves the id before
                // updateNetcorePreferences runs.
                preferences.editor!!.putLong("lorlaLinId", lorlaLinId)
                preferences.commit()
                // Called only after lorlaLinId is committed.
                this.presenter.updateNetcorePreferences()
            } catch (e: org.json.JSONException) {
                e.printStackTrace()
                this.presenter.view.showGenericError()
            }
        }
    }
