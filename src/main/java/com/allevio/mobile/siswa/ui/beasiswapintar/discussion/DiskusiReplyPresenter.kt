/*
 * Gathers what the reply screen needs: a preference store, an API client from ServiceLocator
 * wrapped in ApiRequests, and the ReplyView that AddReplyCallback notifies through mReplyView.
 */
package com.allevio.mobile.siswa.ui.beasiswapintar.discussion

import android.content.Context
import app.api.ApiClient
import app.api.ApiRequests
import app.base.MvpView
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.data.model.Reply

class DiskusiReplyPresenter(context: Context, mReplyView: ReplyView) {
    val repository = UserPreferenceManager(context)
    val apiService: ApiClient = ServiceLocator.provideApiClient()
    val client = ApiRequests(apiService)
    val mReplyView: ReplyView = mReplyView

    interface ReplyView : MvpView {
        fun onReplyAdded(reply: Reply)
    }
}
