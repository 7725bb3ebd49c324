package app.home

import callback.JsonCallback
import logging.AppLogger

/**
 * The RIASEC branch of the home interest section (get-minat-bakat-siswas-by-siswa): like the other
 * three branches it counts itself done, answered or failed, and lets the presenter sync.
 */
class RiasecResultCallback(val presenter: MinatBakatPresenter2) : JsonCallback() {
    override fun onSuccess(response: Any?) {
        presenter.counter++
        AppLogger.debug("${presenter.counter} riasec: %s", response)
        presenter.syncResults()
    }

    override fun onFailure(exception: Exception) {
        presenter.counter++
        AppLogger.error(exception, "onFailure")
        presenter.syncResults()
    }
}
