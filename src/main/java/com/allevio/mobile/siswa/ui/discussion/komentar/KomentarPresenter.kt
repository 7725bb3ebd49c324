/*
 * Fetches the number of newest comments on one referenced item and passes it to the view as a
 * badge count; of KomentarView's three methods, only setBadgeCount is called from this class.
 */
package com.allevio.mobile.siswa.ui.discussion.komentar

import android.content.Context
import app.api.ApiRequests
import app.base.MvpView
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import callback.JsonCallback
import com.allevio.mobile.siswa.data.model.Comment

/**
 * The comments of a content or question (referencedtype KONTEN or SOAL): their count for the
 * reading screen's chat badge (get-list-discussion-by-reference-new-count).
 */
class KomentarPresenter(val view: KomentarView, context: Context) {
    val apiClient = ServiceLocator.getApiClient()
    val apiRequests = ApiRequests(apiClient)
    val preferences = UserPreferenceManager(context)

    /**
     * The view this presenter reports to; showComments and showComment are declared for it but not
     * called here.
     */
    interface KomentarView : MvpView {
        fun setBadgeCount(count: Int)
        fun showComments(list: ArrayList<Comment>)
        fun showComment(comment: Comment)
    }

    /**
     * Requests only the count, with the callback set on apiClient first. The reply must be a
     * Number, e.g. 4 sets the badge to 4; any other type throws in the cast.
     */
    fun loadComments(referenceId: Long, referenceType: String) {
        apiClient.callback = object : JsonCallback() {
            override fun onSuccess(result: Any) {
                view.setBadgeCount((result as Number).toInt())
            }

            override fun onFailure(exception: Exception) {
                exception.printStackTrace()
            }
        }
        try {
            apiRequests.countNewestDiscussionsByReference(referenceId, preferences.getUserId(), referenceType)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
