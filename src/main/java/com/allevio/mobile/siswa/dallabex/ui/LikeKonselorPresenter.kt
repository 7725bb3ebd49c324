/*
 * Sends a like or unlike request for a counselor and passes the like state from the server's reply
 * to its View. The callback is placed on the shared session before the service call, so the reply
 * to that call reaches it.
 */
package com.allevio.mobile.siswa.dallabex.ui

import android.content.Context
import callback.ResponseCallback
import om.SessionManager
import logging.AppLogger
import app.api.ApiClient as Session
import org.json.JSONException
import org.json.JSONObject
import app.valmevel.ValmevelService as BimbinganUserService

class LikeKonselorPresenter(
    context: Context,
    private val view: View,
){

    private val session: Session = SessionManager.getSession()
    private val bimbinganuserService: BimbinganUserService
    private val userId: Long

    init {
        bimbinganuserService = BimbinganUserService(session)
        // Read once when the presenter is built. It is 0 when no userId is stored in the private
        // userPreferences file.
        userId = context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).getLong("userId", 0)
    }

    fun likeKonselor(konselorId: Long) {
        // The response of the next request on this session goes to this callback
        session.callback = object : ResponseCallback {
            override fun onSuccess(result: JSONObject) {
                AppLogger.debug("likeKonselor: %s", result)
                try {
                    // If likeStatus is missing or not a boolean, a JSONException is thrown and
                    // only printed, so the view hears nothing.
                    val liked = result.getBoolean("likeStatus")
                    view.onKonselorLiked(liked)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(exception: Exception) {
                AppLogger.error(exception, "likeKonselor: ")
            }
        }
        // Errors thrown while starting the request are printed here. Failures reported later
        // through onFailure are only logged, and in neither case is the view told.
        try {
            bimbinganuserService.likeUnlikeValmevel(userId, userId, konselorId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface View {
        fun onKonselorLiked(liked: Boolean)
    }

}
