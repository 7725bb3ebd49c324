/*
 * Handles the response to an answer submission: success logs the JSON and closes the owner's
 * progress dialog before reporting the submission, while failure only logs and closes the dialog.
 */
package com.allevio.mobile.siswa.ui.telmevan.miniquiz.tes

import logging.AppLogger
import callback.ApiCallback
import org.json.JSONObject

class SubmitAnswerCallback(val owner: SubmitAnswerView) : ApiCallback() {
  override fun onSuccess(result: Any) {
    val response = result as JSONObject
    AppLogger.debug("submitJawaban: %s", response)
    owner.view.dismissProgressDialog()
    owner.view.onAnswerSubmitted()
  }

  override fun onFailure(exception: Exception) {
    AppLogger.error(exception)
    owner.view.dismissProgressDialog()
  }
}
