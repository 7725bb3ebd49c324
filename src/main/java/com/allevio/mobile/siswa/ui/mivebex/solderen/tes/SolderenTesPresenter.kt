/*
 * Holds the view and data objects that the activity assigns in onCreate, and has no logic of its
 * own. Callbacks reach the screen through its view field. Every lateinit field must be set before
 * it is read, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.allevio.mobile.siswa.ui.mivebex.solderen.tes

import app.api.ApiClient
import app.base.MvpView
import app.remote.RemoteApiClient
import app.remote.api2.RemoteServiceClient
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.data.model.mivebex.solderen.MinatBakat
import com.allevio.mobile.siswa.data.model.mivebex.solderen.SoalSolderen
import app.api.service.ApiService
import remote.api.ApiCaller

class SolderenTesPresenter {
    interface SolderenView: MvpView {
        fun showMinatBakat(minatBakat: MinatBakat)
        fun showQuestions(questions: ArrayList<SoalSolderen>)
        fun onStepCompleted()
    }

    lateinit var view: SolderenView
    lateinit var dataSource: ApiClient
    lateinit var progressManager: UserPreferenceManager
    lateinit var minatBakatRepository: ApiService
    lateinit var hasilRepository: RemoteApiClient
    lateinit var soalRepository: RemoteServiceClient
    lateinit var jawabanRepository: ApiCaller
}
