/*
 * Fetches the quiz questions for the app's group and passes them to the view, with a progress
 * dialog shown during the request. loadSoal installs its callback on client before sending
 * getSoalSeltedor, because the client reports through whichever callback it holds. A later request
 * that sets another callback on the same client replaces this one. The presenter also fulfils
 * SubmitAnswerView by exposing view.
 */
package com.allevio.mobile.siswa.ui.telmevan.miniquiz.tes

import android.content.Context
import app.api.ApiClient
import app.api.ApiRequests
import app.base.MvpView
import app.di.ServiceLocator
import app.quiz.MiniquizListTypeToken
import app.ui.UserPreferenceManager
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.telmevan.Miniquiz
import com.google.gson.Gson
import config.ApiConstants
import logging.AppLogger
import org.json.JSONArray

/**
 * The course mini quiz: loads its questions; the answers go out from the next button's
 * dispatcher branch (app.clicks4.ClickRouter 28) through [client] with SubmitAnswerCallback.
 */
class MiniquizTesPresenter(context: Context, override val view: MiniquizTesView) : SubmitAnswerView {
    val userPreferences = UserPreferenceManager(context)
    val client: ApiClient = ServiceLocator.getApiClient()

    fun loadSoal() {
        view.showProgressDialog()
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: Any?) {
                view.dismissProgressDialog()
                // The type token gives Gson the Miniquiz element type of the list.
                val soal: List<Miniquiz> = Gson().fromJson((result as JSONArray).toString(), MiniquizListTypeToken().type)
                view.showSoal(soal)
            }

            override fun onFailure(exception: Exception) {
                // On failure the dialog closes and the view gets no questions.
                view.dismissProgressDialog()
                AppLogger.error(exception)
            }
        }
        try {
            ApiRequests(client).getSoalSeltedor(ApiConstants.groupId)
        } catch (e: Exception) {
            AppLogger.error(e)
        }
    }

    interface MiniquizTesView : MvpView {
        fun showSoal(soal: List<Miniquiz>)
        fun onAnswerSubmitted()
    }
}
