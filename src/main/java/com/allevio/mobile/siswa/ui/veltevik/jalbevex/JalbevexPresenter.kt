/*
 * Holds what the screen's network calls share: the stored user id, one API client, and two
 * services built on that same client, plus the view contract that callbacks report to.
 */
package com.allevio.mobile.siswa.ui.veltevik.jalbevex

import android.content.Context
import app.api.RemoteApiService
import app.base.MvpView
import app.di.ServiceLocator
import app.siswa.SiswaService

class JalbevexPresenter(
    val context: Context,
    val view: JalbevexView
) {

    /**
     * Read once, when the presenter is built; it is 0L if no id is stored.
     */
    val userId = context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
        .getLong("userId", 0L)

    val client = ServiceLocator.createApiClient()

    val siswaRepository = RemoteApiService(client, 10)

    val schoolRepository = SiswaService(client)

    interface JalbevexView: MvpView {
        fun showRecommendationDialog()

    }

}
