/*
 * Fetches pages of comments for the activity and posts new comments through one API client. Its
 * single callback is replaced before each request, so a reply is handled by whichever request was
 * started last. A page arrives as a JSON array, is parsed with Gson and goes to the view, which
 * clears its rows only when the page started at zero. The view's userPreferenceManager and
 * referenceType must be set before either method is called.
 */
package com.allevio.mobile.siswa.ui.beasiswapintar.discussion

import app.api.ApiRequests
import app.di.ServiceLocator
import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.Comment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray

/**
 * A scholarship's discussion: its comments, top-voted ("TOP") or newest first, ten a page from
 * lastId, and a new comment posted under the scholarship.
 */
class SollatixDiscussionPresenter(val view: SollatixDiscussionActivity) {
    val requestHandler = ServiceLocator.createApiClient()
    val apiRequests = ApiRequests(requestHandler)

    /**
     * lastId is used as the start index. With lastId 20 and PAGE 10, the request covers 20 to 30.
     * Any sort other than "TOP" asks for newest first.
     */
    fun loadComments(sollatixId: Long, parentId: Long, lastId: Long, sort: String) {
        requestHandler.callback = object : ApiCallback() {
            override fun onFailure(exception: Exception) {
                view.dismissProgressDialog()
                view.displayFailure(exception.message)
            }

            override fun onSuccess(result: Any?) {
                view.dismissProgressDialog()
                // The reply must be a JSONArray of comments for this cast and the Gson parse.
                val list: ArrayList<Comment> = Gson().fromJson((result as JSONArray).toString(),
                    object : TypeToken<ArrayList<Comment>>() {}.type)
                // The view clears its rows only when this request started at lastId 0, so a reload
                // replaces the list and a later page is appended.
                view.showComments(list, lastId == 0L)
            }
        }
        val start = lastId.toInt()
        val userId = view.userPreferenceManager.getUserId()
        // A failure while starting the request is only printed and is not passed to the view.
        try {
            if (sort == "TOP") {
                apiRequests.getTopDiscussionsByReference(start, start + PAGE, sollatixId, userId, view.referenceType)
            } else {
                apiRequests.getNewestDiscussionsByReference(start, start + PAGE, sollatixId, userId, view.referenceType)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts a reply under parentId when it is positive; otherwise the comment is posted under the
     * view's sollatixId. A successful post does nothing here, so the shown comments stay as they
     * were.
     */
    fun postComment(content: String, parentId: Long, lokasi: String, lokasiId: Long, lokasiIndex: Int, referenceType: String) {
        requestHandler.callback = object : ApiCallback() {
            override fun onFailure(exception: Exception) = view.displayFailure(exception.message)
            override fun onSuccess(result: Any?) {}
        }
        try {
            apiRequests.addDiscussion(view.userPreferenceManager.getUserId(), referenceType,
                if (parentId > 0) parentId else view.sollatixId, content, lokasi, lokasiId, lokasiIndex)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Page size, added to the start index to give the end of each request.
         */
        const val PAGE = 10
    }
}
