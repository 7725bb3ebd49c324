/*
 * Holds the test screen's view and its request collaborators as lateinit fields that the activity
 * assigns in onCreate; QuanoLorTesView is the contract the load and save callbacks use, through
 * presenter.view.
 */
package com.allevio.mobile.siswa.ui.mivebex.quanolor.tes

import app.api.ApiClient
import app.api.ApiRequests
import app.base.MvpView
import app.remote.api2.RemoteServiceClient
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.data.model.mivebex.quanolor.SoalQuanoLor

class QuanoLorTesPresenter {
    lateinit var view: QuanoLorTesView

    lateinit var tesRepository: UserPreferenceManager

    lateinit var networkHelper: ApiClient

    lateinit var soalUseCase: ApiRequests

    lateinit var jawabanUseCase: RemoteServiceClient

    interface QuanoLorTesView : MvpView {
        fun showSoalList(soalList: ArrayList<SoalQuanoLor>)
        fun moveToNextStep()
    }
}
