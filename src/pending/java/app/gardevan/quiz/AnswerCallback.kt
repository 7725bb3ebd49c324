package app.gardevan.quiz

import androidx.appcompat.widget.b1_2
import app.logging.AppLogger
import app.network.ApiCallback
import org.json.JSONObject

public class AnswerCallback(
    val presenter: QuizPresenter
) : ApiCallback() {

    /**
     * Failures are only logged; the screen is not updated.
     */
    override fun onFailure(exception: Exception) {
        AppLogger.instance.error(exception, "onFailure")
    }

    override fun onSuccess(data: Any?) {
        // A non-JSONObject payload throws ClassCastException here.
        val result = data as JSONObject
        AppLogger.instance.debug(b1_2.c("onSuccess: ", result))
    }
}
