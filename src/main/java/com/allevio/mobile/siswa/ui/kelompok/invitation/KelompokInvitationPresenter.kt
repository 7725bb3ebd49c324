/*
 * Fetches the signed-in student's group invitations on a fresh API client for each call. The
 * result is either a count for the badge or a page of Kelompok objects. The page path parses the
 * JSON array with Gson and calls showInvitations with the request's start, which the view uses to
 * tell a reload from an appended page.
 */
package com.allevio.mobile.siswa.ui.kelompok.invitation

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

/** The groups that invited the student, page by page. */
class KelompokInvitationPresenter(context: Context, val view: View) {
    val userPreference = UserPreferenceManager(context)

    interface View : MvpView {
        fun showInvitations(list: ArrayList<Kelompok>, start: Int)
    }

    /** The account tab: its group row shows how many invitations wait. */
    interface KelompokView : View {
        fun showKelompok(kelompoks: ArrayList<Kelompok>?)
        fun updateNotificationBadge(notificationCount: Int)
        /**
         * Lets a KelompokView receive page results: the list goes to showKelompok and start is
         * dropped.
         */
        override fun showInvitations(list: ArrayList<Kelompok>, start: Int) = showKelompok(list)
    }

    /** Asks for the number of invitations, for the account tab's badge. */
    fun load() {
        val client = ServiceLocator.createApiClient()
        client.callback = object : JsonCallback() {
            // The count arrives as text and is parsed to an Int: "4" gives 4, and unparsable or
            // null text gives 0. The view must be a KelompokView, or this cast throws.
            override fun onSuccess(result: Any?) =
                (view as KelompokView).updateNotificationBadge(result.toString().toIntOrNull() ?: 0)
            // A failed count is only printed, and the badge keeps its previous number.
            override fun onFailure(exception: Exception) = exception.printStackTrace()
        }
        try {
            RemoteApiService(client, 0).countInviteKelompokMengajar(ApiConstants.GROUP_ID, userPreference.getUserId())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun load(start: Int, end: Int) {
        val client = ServiceLocator.createApiClient()
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: Any?) {
                // The TypeToken keeps the Kelompok element type for Gson.
                val list: ArrayList<Kelompok> = Gson().fromJson((result as JSONArray).toString(),
                    object : TypeToken<ArrayList<Kelompok>>() {}.type)
                view.showInvitations(list, start)
            }

            override fun onFailure(exception: Exception) = view.displayFailure(exception.message)
        }
        try {
            RemoteApiService(client, 0).listInviteKelompokMengajar(start, end, ApiConstants.GROUP_ID, userPreference.getUserId())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the same request path as load(start, end); the start passed decides whether the view
     * appends or replaces.
     */
    fun loadMore(start: Int, end: Int) = load(start, end)
}
