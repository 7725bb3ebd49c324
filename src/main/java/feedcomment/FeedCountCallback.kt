/*
 * Handles the reply to a feed count request: on failure it shows a count of zero and the error
 * message, and on success it passes the count as an integer to the presenter's view.
 */
package feedcomment

import callback.ApiCallback as ResponseHandler
import logging.AppLogger

class FeedCountCallback internal constructor(val presenter: FeedListPresenter) : ResponseHandler() {
    override fun onFailure(exception: Exception) {
        exception.printStackTrace()
        presenter.view.showCount(0)
        presenter.view.displayFailure(exception.message)
    }

    public override fun onSuccess(result: Any?) {
        val count = (result as Number).toInt()
        AppLogger.log("count: %s", count)
        presenter.view.showCount(count)
    }
}
