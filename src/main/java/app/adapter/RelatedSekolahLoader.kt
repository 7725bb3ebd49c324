package app.adapter

import android.content.Context
import app.api.ApiRequests
import app.di.ServiceLocator
import callback.ApiCallback
import config.ApiConstants
import logging.AppLogger
import org.json.JSONObject

/**
 * The school lists' companion: it carries the screen (context) and its [RelatedSekolahListener],
 * the contract every school-list screen implements for its adapter.
 */
class RelatedSekolahLoader(val context: Context, val listener: RelatedSekolahListener) {

    /** A school-list screen; the empty-state hooks default to nothing. */
    interface RelatedSekolahListener {
        fun onEmptyState() {}
        fun onEmpty() {}
        /** A followed school's unfollow tap (app.click2.ClickHandler); the row has already flipped. */
        fun onUnsubscribe(sekolahId: Long?) {}
        /** A school's follow tap (app.click2.ReportClickListener); the row has already flipped. */
        fun onSubscribe(sekolahId: Long?) {}
    }

    /**
     * Follows or unfollows the school (the detail screen's follow button, which has already
     * flipped its own state): subscribe-unsubscribe-sekolah toggles the user's subscription.
     */
    fun load(sekolahId: Long) {
        val userId = context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).getLong("userId", 0L)
        val client = ServiceLocator.getApiClient()
        client.callback = object : ApiCallback() {
            override fun onSuccess(result: JSONObject) {
                AppLogger.debug("subscribe-unsubscribe-sekolah: %s", result)
            }

            override fun onFailure(exception: Exception) {
                AppLogger.error(exception, "onFailure subscribe-unsubscribe-sekolah: ")
            }
        }
        try {
            ApiRequests(client).toggleSekolahSubscription(ApiConstants.APP_ID, userId, sekolahId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
