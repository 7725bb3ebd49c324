/*
 * Reacts to a boolean chat-enabled result. True tells the view chat is available; false tells it
 * chat is unavailable and shows a message.
 */
package com.allevio.mobile.siswa.ui.gardevan.watchvideo

import callback.BooleanCallback
import logging.AppLogger

class ChatAvailabilityCallback(val presenter: WatchVideoPresenter) : BooleanCallback() {

    override fun onSuccess(result: Any?) {
        // Any non-Boolean or null result makes this cast throw.
        val isEnabled = result as Boolean
        AppLogger.instance.i("onSuccess: " + isEnabled)
        if (isEnabled) {
            presenter.view.onChatAvailable()
        } else {
            presenter.view.onChatUnavailable()
            presenter.view.displayInfo("Chat sedang tidak tersedia")
        }
    }

    override fun onFailure(exception: Exception) {
        AppLogger.instance.error(exception, "onFailure")
    }
}
