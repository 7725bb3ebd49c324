package com.allevio.mobile.siswa.ui.melrabex.latihan.solnotia

import app.api.ApiClient
import app.api.ApiRequests
import app.base.MvpView
import app.siswa.SiswaService
import app.ui.UserPreferenceManager
import callback.ApiCallback
import com.allevio.mobile.siswa.data.model.melrabex.LatihanMelraBex
import com.allevio.mobile.siswa.data.model.melrabex.Materi
import config.ApiConstants

/**
 * Loads a practice package's questions (QuizLoadCallback), then records that the student started
 * it (SolnoTiaResponseHandler), which opens the questions on the view; a finished one's answers are sent
 * to be scored ([finishLatihan]), which ends it on the view.
 */
class SolnoTiaPresenter {
    lateinit var view: SolnoTiaView
    lateinit var apiClient: ApiClient
    lateinit var userPreferenceManager: UserPreferenceManager
    lateinit var siswaService: SiswaService
    lateinit var apiRequests: ApiRequests
    var latihanList = ArrayList<LatihanMelraBex>()

    val userPreferences: UserPreferenceManager get() = userPreferenceManager

    /** Sends the attempt's answers ("soalid^pilihanid" per question) to calculate-result-kerja-paket-latihan. */
    fun finishLatihan(kerjaPaketLatihanId: Long, jawabanSiswa: String) {
        apiClient.callback = object : ApiCallback() {
            override fun onSuccess(result: Any?) = view.onLatihanFinished()

            override fun onFailure(e: Exception) = view.displayFailure(e.message)
        }
        siswaService.calculateResultKerjaPaketLatihan(ApiConstants.GROUP_ID, kerjaPaketLatihanId, jawabanSiswa)
    }

    interface SolnoTiaView : MvpView {
        fun onLatihanLoaded(kerjaPaketLatihan: Materi.KerjaPaketLatihan, latihanList: ArrayList<LatihanMelraBex>)
        fun onLatihanFinished()
    }
}
