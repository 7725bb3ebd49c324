/*
 * Logs the answer submission's outcome: a failure as an error, and a success cast to JSONObject
 * and logged at debug level.
 */
package app.gardevan.quiz

import callback.ApiCallback
import logging.AppLogger
import org.json.JSONObject

public class AnswerCallback(
    val presenter: QuizPresenter
) : ApiCallback() {

    override fun onFailure(exception: Exception) {
        AppLogger.instance.error(exception, "onFailure")
    }

    override fun onSuccess(data: Any?) {
        val result = data as JSONObject
        AppLogger.instance.debug("onSuccess: $result")
    }
}
