package com.allevio.mobile.siswa.ui.telmevan.payment.voucher.detail

import android.content.Context
import app.di.ServiceLocator
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.data.model.dallabex.VoucherCheck
import service.KursusPintarService

/**
 * What the course voucher check (app.listeners3.ClickHandler 7) sends through: the client whose
 * callback gets the answer, the course registration service on it, and the signed-in user.
 */
class VoucherDetailSeltedorPresenter(context: Context, val view: View) {

    interface View {
        fun onVoucherChecked(voucherCheck: VoucherCheck)
    }

    val callbackHolder = ServiceLocator.apiClient()
    val service = KursusPintarService(callbackHolder)
    val userId = UserPreferenceManager(context).getUserId()
}
