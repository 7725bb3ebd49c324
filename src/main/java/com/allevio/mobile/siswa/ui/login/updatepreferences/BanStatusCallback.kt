/*
 * First step of the login preference chain: it reads the ban-status response and either stops the
 * flow with the banned, access-denied or generic error screen, or starts the profile step. It
 * reaches the view, session and profile API through the presenter it was given.
 */
package com.allevio.mobile.siswa.ui.login.updatepreferences

import callback.ApiCallback
import config.ApiConstants
import logging.AppLogger
import org.json.JSONObject

class BanStatusCallback(val presenter: UpdatePreferencesPresenter) : ApiCallback() {
        public override fun onFailure(exception: Exception) {
            AppLogger.debug("onFailure: %s", exception.toString())
            val message = exception.message
            // Only a failure whose message contains this exact 403 text counts as access denied; a
            // null message or any other failure shows the generic error.
            if (message != null && message.contains("Request failed. Response code: 403")) {
                this.presenter.view.showAccessDenied()
            } else {
                this.presenter.view.showGenericError()
            }
        }

        public override fun onSuccess(response: Any) {
            val response = response as JSONObject
            try {
                if (response.getBoolean("isBanned")) {
                    this.presenter.view.showBannedUser()
                } else {
                    // The session callback is replaced before the profile request goes out, so the
                    // profile response is handled by ProfileSiswaCallback.
                    this.presenter.session.callback = ProfileSiswaCallback(this.presenter)
                    try {
                        this.presenter.profileApi.getProfileSiswaByUserId(ApiConstants.SISWA_PROFILE_TYPE, this.presenter.userId)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: org.json.JSONException) {
                // A missing isBanned key shows the generic error.
                e.printStackTrace()
                this.presenter.view.showGenericError()
            }
        }
    }
