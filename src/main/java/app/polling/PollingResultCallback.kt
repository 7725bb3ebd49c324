/*
 * Logs a poll submission's outcome through Timber: success at debug level, failure as error.
 */
package app.polling

import callback.JsonCallback
import timber.log.Timber

class PollingResultCallback : JsonCallback() {
  override fun onSuccess(result: Any?) {
    Timber.d("onSuccess: $result")
  }

  override fun onFailure(exception: Exception) {
    Timber.e(exception, "onFailure")
  }
}
