package com.allevio.mobile.siswa.ui.subscription.mydetail.detail

import app.di.ServiceLocator

/** One use of a subscribed voucher; app.subscription3.SubsRefreshListener sends its request. */
class SubsRecentDetailPresenter(val view: SubsRecentDetailActivity) {
    val apiClient = ServiceLocator.apiClient()
}
