package com.allevio.mobile.siswa.ui.melrabex.bacamateri

import app.api.ApiClient
import app.api.ApiRequests
import app.base.MvpView
import app.remote.service.LiferayApiService
import app.siswa.SiswaService
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.data.model.melrabex.JawabanMelraBex
import com.allevio.mobile.siswa.data.model.melrabex.MateriMelraBex

/**
 * A module's reading: its contents (KontenCallback), a practice content's answer options
 * (JawabanCallback) and finishing the module (ModulCallback), all over one session whose single
 * callback each request sets first.
 */
class MateriPresenter {
    lateinit var view: MateriView
    lateinit var session: ApiClient
    lateinit var preferences: UserPreferenceManager
    lateinit var modulService: SiswaService
    lateinit var kontenService: ApiRequests
    lateinit var soalService: LiferayApiService

    interface MateriView : MvpView {
        fun showMateri(list: ArrayList<MateriMelraBex>)
        fun showAnswerOptions(list: ArrayList<JawabanMelraBex>)
    }
}
