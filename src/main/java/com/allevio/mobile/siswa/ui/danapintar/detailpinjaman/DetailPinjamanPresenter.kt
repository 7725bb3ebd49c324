package com.allevio.mobile.siswa.ui.danapintar.detailpinjaman

import android.content.Context
import app.api.ApiClient
import app.base.MvpView
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.data.model.Pinjaman
import logging.AppLogger
import remote.api.ApiCaller

/** Loads one education loan by its id; a reload (clicks4.ClickHandler kind 16) goes the same way. */
class DetailPinjamanPresenter(context: Context, val view: DetailPinjamanView) {
    val userData = UserPreferenceManager(context)
    val callbackHolder: ApiClient = ServiceLocator.apiClient()
    val api = ApiCaller(callbackHolder)

    /** The names app.clicks4.ClickHandler 16 (the reload) uses; the token and the user data go unused. */
    val repository get() = this
    fun getDetailPinjaman(token: Long, loanId: Long, userData: UserPreferenceManager) = api.getDetailPinjamanPendidikan(loanId)

    interface DetailPinjamanView : MvpView {
        fun showPinjaman(pinjaman: Pinjaman)
    }

    fun loadPinjaman(loanId: Long) {
        view.showProgressDialog()
        callbackHolder.callback = DetailPinjamanCallback(this)
        try {
            api.getDetailPinjamanPendidikan(loanId)
        } catch (e: Exception) {
            AppLogger.error(e, "getDetailPinjamanPendidikan: ")
        }
    }
}
