/*
 * Holds the client, session and service for the material request. loadMateri sets
 * LoadMateriCallback on the client before sending, so the reply reaches the view given here.
 */
package com.allevio.mobile.siswa.ui.melrabex.listmateri

import android.content.Context
import app.api.ApiClient
import app.base.MvpView
import app.di.ServiceLocator
import app.siswa.SiswaService
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.data.model.melrabex.Materi
import config.ApiConstants

/** Loads a subject's materials with their modules for a class (LoadMateriCallback answers). */
class ListMateriPresenter(val view: ListMateriView, context: Context) {
    val apiClient: ApiClient = ServiceLocator.provideApiClient()
    val session = UserPreferenceManager(context)
    var service = SiswaService(apiClient)

    interface ListMateriView : MvpView {
        fun showMateri(materiList: List<Materi>)
    }

    fun loadMateri(kelasId: Long, mapelId: Long) {
        apiClient.callback = LoadMateriCallback(this)
        service = SiswaService(apiClient)
        try {
            service.getListMateriAndModul(ApiConstants.groupId, kelasId, mapelId, session.getSiswaId())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
