/*
 * Holds the view, the API clients, the preferences and the looked-up minatBakatId that the test
 * activity and its two callbacks share.
 */
package com.allevio.mobile.siswa.ui.mivebex.kepribadian.tes

import app.api.ApiClient
import app.base.MvpView
import app.ui.UserPreferenceManager
import app.remote.api2.RemoteServiceClient

class KepribadianTesPresenter {

    lateinit var view: KepribadianTesView
    lateinit var remoteService: RemoteServiceClient
    lateinit var apiClient: ApiClient
    lateinit var userPreference: UserPreferenceManager

    interface KepribadianTesView : MvpView {
        fun onTesFinished()
    }

    /**
     * Stays 0 until MinatBakatIdCallback stores the lookup result.
     */
    var minatBakatId: Long = 0L
}
