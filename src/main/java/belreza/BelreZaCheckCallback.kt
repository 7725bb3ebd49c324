/*
 * Logs failures, and forwards a successful Boolean response to the presenter's view as the check
 * result.
 */
package belreza

import callback.ApiCallback as BooleanCallback

import logging.AppLogger

class BelreZaCheckCallback(val presenter: BelreZaPresenter) : BooleanCallback() {
    override fun onFailure(e: Exception?) {
        AppLogger.logger.e(e)
    }

    override fun onSuccess(data: Any?) {
        // A null result logs "null" and skips the view.
        val result = data as Boolean?
        AppLogger.logger.d(result.toString())
        result?.let { presenter.view.onBelreZaChecked(it) }
    }
}
