package app.kampus.ads

import callback.ApiCallback
import logging.AppLogger

/** The answer to a campus news like: only logged, the screen already shows the new state. */
class LikeResponseCallback : ApiCallback() {
    override fun onSuccess(result: Any?) {
        AppLogger.debug("onSuccess like berita: %s", result)
    }

    override fun onFailure(e: Exception) {
        AppLogger.error(e, "onFailure like berita")
    }
}
