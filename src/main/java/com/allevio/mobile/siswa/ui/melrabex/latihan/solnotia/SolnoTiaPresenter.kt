package com.allevio.mobile.siswa.ui.melrabex.latihan.solnotia

import app.api.ApiClient
import app.api.ApiRequests
import app.base.MvpView
import app.siswa.SiswaService
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.data.model.melrabex.LatihanMelraBex
import com.allevio.mobile.siswa.data.model.melrabex.Materi

/**
 * Loads a practice package's questions (QuizLoadCallback), then records that the student started
 * it (SolnoTiaResponseHandler), which opens the questions on the view.
 */
class SolnoTiaPresenter {
    lateinit var view: SolnoTiaView
    lateinit var apiClient: ApiClient
    lateinit var userPreferenceManager: UserPreferenceManager
    lateinit var siswaService: SiswaService
    lateinit var apiRequests: ApiRequests
    var latihanList = ArrayList<LatihanMelraBex>()

    val userPreferences: UserPreferenceManager get() = userPreferenceManager

    interface SolnoTiaView : MvpView {
        fun onLatihanLoaded(kerjaPaketLatihan: Materi.KerjaPaketLatihan, latihanList: ArrayList<LatihanMelraBex>)
        fun onLatihanFinished()
    }
}
