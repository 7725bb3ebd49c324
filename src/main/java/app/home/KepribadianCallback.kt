package app.home

import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.mivebex.solderen.MinatBakat
import logging.AppLogger

/**
 * Ends the interest branch MinatBakatResultCallback started: after the student's personality style
 * (get-style-siswa) arrives or fails, the branch counts as done and the presenter syncs.
 */
class KepribadianCallback(val presenter: MinatBakatPresenter2, val bakat: MinatBakat) : ApiCallback() {
    override fun onSuccess(response: Any?) {
        presenter.counter++
        AppLogger.debug("${presenter.counter} kepribadian: %s", response)
        presenter.syncResults()
    }

    override fun onFailure(exception: Exception) {
        presenter.counter++
        AppLogger.error(exception, "onFailure")
        presenter.syncResults()
    }
}
