/*
 * Reads a list of question strings from the reply's "data" array and passes it to showQuestions.
 */
package com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat

import callback.ApiCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import logging.AppLogger
import org.json.JSONObject

class QuestionsCallback(private val presenter: ChatbotChatPresenter): ApiCallback() {
    override fun onSuccess(result: Any?) {
        val json = result as JSONObject
        AppLogger.instance.debug("onSuccess loadQuestions: %s", json)

        // getJSONArray throws JSONException when "data" is missing or is not an array, and in that
        // case showQuestions is not reached.
        val questions: List<String> = Gson().fromJson(json.getJSONArray("data").toString(),
            TypeToken.getParameterized(List::class.java, String::class.java).type
        )

        presenter.view.showQuestions(questions)
    }

    /**
     * The view is not told about a failure; it is only logged.
     */
    override fun onFailure(exception: Exception) {
        AppLogger.instance.error(exception, "onFailure loadQuestions: ")
    }
}
