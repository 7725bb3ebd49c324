package com.allevio.mobile.siswa.ui.komunitas.kontenkomunitas

import android.content.Context
import app.api.ApiClient
import app.base.MvpView
import app.di.ServiceLocator
import app.remote.RemoteApiClient
import app.remote.service.LiferayApiService
import app.ui.UserPreferenceManager
import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.KontenKomunitas
import com.google.gson.Gson

/**
 * Loads one community content (its video) and sends the student's join (subscribe) request for a
 * community; KontenKomunitasCallback reads the join's answer.
 */
class KontenKomunitasPresenter(context: Context, val view: View) {
    val session = UserPreferenceManager(context)
    val apiClient: ApiClient = ServiceLocator.createApiClient()

    interface View : MvpView {
        fun showKonten(konten: KontenKomunitas)
    }

    fun loadKonten(kontenKomunitasId: Long) {
        apiClient.callback = object : ApiCallback() {
            override fun onSuccess(result: Any?) = view.showKonten(Gson().fromJson(result.toString(), KontenKomunitas::class.java))
            override fun onFailure(exception: Exception) = view.displayFailure(exception.message)
        }
        try {
            LiferayApiService(apiClient).loadKontenWithLike(kontenKomunitasId, session.getUserId())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The names app.kampus.SwitchClickListener 5 (join) uses: the client taking the callback, the service sending it. */
    val holder get() = apiClient
    val repository get() = this
    fun joinKomunitas(komunitasId: Long, userId: Long) = RemoteApiClient(apiClient).subscribeUnsubscribeKomunitas(komunitasId, userId)
}
