/*
 * Loads a group's access request through the single ApiClient it keeps. A new callback is
 * installed on that client before each call. The JSON answer is parsed by Gson into a Kelompok for
 * showAkses, and a failure goes to displayFailure.
 */
package com.allevio.mobile.siswa.ui.kelompok.akses

import android.content.Context
import app.api.ApiClient
import app.api.RemoteApiService
import app.base.MvpView
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.kelompok.Kelompok
import com.google.gson.Gson
import config.ApiConstants
import org.json.JSONObject

/**
 * A group's request to see the student's results (data akses); accepting it goes through
 * AcceptAccessCallback.
 */
class PermintaanAksesPresenter(context: Context, val view: View) {
    val dataManager = UserPreferenceManager(context)
    val repository: ApiClient = ServiceLocator.createApiClient()
    /**
     * Built on repository, whose callback is replaced before each request made through it.
     */
    val listener = RemoteApiService(repository, 0)

    interface View : MvpView {
        fun showAkses(akses: Kelompok)
        fun onAccessAccepted()
    }

    fun loadAkses(kelompokId: Long) {
        // Set before the call, so the answer goes to this load's callback.
        repository.callback = object : ApiCallback() {
            override fun onSuccess(result: Any?) = view.showAkses(Gson().fromJson(result.toString(), Kelompok::class.java))
            override fun onFailure(exception: Exception) = view.displayFailure(exception.message)
        }
        try {
            listener.getDataAkses(ApiConstants.GROUP_ID, dataManager.getUserId(), kelompokId)
        } catch (e: Exception) {
            // An exception while sending is only printed, and the view gets no answer.
            e.printStackTrace()
        }
    }
}
