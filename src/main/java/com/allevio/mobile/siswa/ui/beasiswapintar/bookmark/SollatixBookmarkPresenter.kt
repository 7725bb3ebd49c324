/*
 * Talks to the server for bookmarked scholarships. load asks for one page of the user's bookmarks
 * that match the query, parses the JSON array with Gson and hands the rows to view.showBookmarks.
 * toggleFavorite sends a bookmark flip and reports only failures. Each call builds a fresh client
 * with its own callback, so calls made close together do not overwrite each other's callback.
 */
package com.allevio.mobile.siswa.ui.beasiswapintar.bookmark

import android.content.Context
import app.api2.ServiceApi
import app.base.MvpView
import app.di.ServiceLocator
import app.remote.api2.RemoteServiceClient
import app.sollatix.bookmark.SollatixListToken
import app.ui.UserPreferenceManager
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.Sollatix
import com.google.gson.Gson
import config.ApiConstants
import org.json.JSONArray

/** The user's bookmarked scholarships, and the bookmark toggle the list and search screens send. */
class SollatixBookmarkPresenter(context: Context, val view: View) {
    /**
     * Supplies the user id at the moment of each request.
     */
    val preferences = UserPreferenceManager(context)

    interface View : MvpView {
        fun showBookmarks(list: ArrayList<Sollatix>)
    }

    fun load(start: Int, end: Int, query: String) {
        val client = ServiceLocator.createApiClient()
        client.callback = object : JsonCallback() {
            override fun onSuccess(result: Any?) {
                // The result must be a JSONArray; any other type throws ClassCastException inside
                // onSuccess. Gson fills an ArrayList<Sollatix> through the type that
                // SollatixListToken supplies.
                val list: ArrayList<Sollatix> = Gson().fromJson((result as JSONArray).toString(), SollatixListToken().type)
                view.showBookmarks(list)
            }

            // Every load failure shows the same fixed message, whatever the exception was.
            override fun onFailure(exception: Exception) = view.displayFailure("Gagal Load Sollatix")
        }
        try {
            // Only query, start and end vary between calls; the user id comes from preferences,
            // and the empty strings and two flags are passed as the same values every time.
            ServiceApi(client).searchSollatix(ApiConstants.GROUP_ID, query, "", "", true, preferences.getUserId(), false, start, end)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The name app.sollatix.listeners.SollatixFavoriteListener (the search screen) calls. */
    fun toggleBookmark(sollatixId: Long) = toggleFavorite(sollatixId)

    /** The backend flips the bookmark; the screen has already flipped its row. */
    fun toggleFavorite(sollatixId: Long) {
        val client = ServiceLocator.createApiClient()
        client.callback = object : JsonCallback() {
            // Success needs no action because the row was already flipped on screen.
            override fun onSuccess(result: Any?) {}
            // The exception message is passed through as is and may be null.
            override fun onFailure(exception: Exception) = view.displayFailure(exception.message)
        }
        try {
            RemoteServiceClient(client).changeSollatixFavorite(ApiConstants.GROUP_ID, preferences.getUserId(), sollatixId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
