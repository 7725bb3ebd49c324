/*
 * Fetches the student's groups and the invitation count. Each request runs on a fresh ApiClient
 * whose callback is set before the call, so two requests in flight never overwrite each other's
 * callback. Group pages come as a JSON array that Gson turns into Kelompok objects, handed back
 * with their start offset. The count is parsed from the answer's text.
 */
package com.allevio.mobile.siswa.ui.kelompok

import android.content.Context
import app.api.RemoteApiService
import app.base.MvpView
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.kelompok.Kelompok
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import config.ApiConstants
import org.json.JSONArray

/** The student's groups, five a page, and the number of group invitations waiting. */
class KelompokPresenter(context: Context, val view: View) {
    val userPreference = UserPreferenceManager(context)

    interface View : MvpView {
        fun showKelompok(list: ArrayList<Kelompok>, start: Int)
        fun showInvitationCount(count: Int)
    }

    fun getList(start: Int, end: Int) {
        val client = ServiceLocator.createApiClient()
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: Any?) {
                val list: ArrayList<Kelompok> = Gson().fromJson((result as JSONArray).toString(),
                    object : TypeToken<ArrayList<Kelompok>>() {}.type)
                // start goes back with the page so the view can tell a first page, which replaces
                // the list, from a later one, which appends.
                view.showKelompok(list, start)
            }

            // The failure message is shown through the view's displayFailure.
            override fun onFailure(exception: Exception) = view.displayFailure(exception.message)
        }
        try {
            RemoteApiService(client, 0).listKelompokMengajarSiswa(start, end, ApiConstants.GROUP_ID, userPreference.getUserId())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getInvitationCount() {
        val client = ServiceLocator.createApiClient()
        client.callback = object : JsonCallback() {
            // Text that is not a number gives 0, so the invitation row hides. For example, an
            // answer of 3 shows 3.
            override fun onSuccess(result: Any?) = view.showInvitationCount(result.toString().toIntOrNull() ?: 0)
            // A failed count is only printed, and the invitation row keeps its previous state.
            override fun onFailure(exception: Exception) = exception.printStackTrace()
        }
        try {
            RemoteApiService(client, 0).countInviteKelompokMengajar(ApiConstants.GROUP_ID, userPreference.getUserId())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
