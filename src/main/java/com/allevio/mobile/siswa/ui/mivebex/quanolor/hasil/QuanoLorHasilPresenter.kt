package com.allevio.mobile.siswa.ui.mivebex.quanolor.hasil

import android.content.Context
import app.api.ApiClient
import app.api.ApiRequests
import app.base.MvpView
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.data.model.mivebex.quanolor.HasilVAK
import config.ApiConstants
import logging.AppLogger

/** Loads the student's learning-style (VAK) result; the retake goes through the same client. */
class QuanoLorHasilPresenter(context: Context, val view: QuanoLorHasilView) {
    val apiHandler: ApiClient = ServiceLocator.apiClient()
    val api = ApiRequests(apiHandler)
    val userPreferenceManager = UserPreferenceManager(context)

    interface QuanoLorHasilView : MvpView {
        fun showHasil(hasil: HasilVAK)
        fun onRetake()
    }

    fun loadHasil() {
        view.showProgressDialog()
        apiHandler.callback = QuanoLorHasilCallback(this)
        try {
            api.getVakHasil(ApiConstants.GROUP_ID, userPreferenceManager.getUserId())
        } catch (e: Exception) {
            AppLogger.error(e, "getVakHasil: ")
        }
    }
}
