/*
 * Keeps a registration flow's mutable state: the pending submission, a submitting flag, tab and
 * step indexes, voucher results and the chosen payment method and detail, with no logic of its
 * own.
 */
package app.pendaftaran

import app.base.BaseViewModel
import app.kampus.submit.ValdaTorRepository
import payment.PaymentMethod
import com.allevio.mobile.siswa.data.model.dallabex.VoucherCheck
import com.allevio.mobile.siswa.data.model.dallabex.VoucherPembayaran
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.SubmitPendaftaran

class PendaftaranViewModel(val repository: ValdaTorRepository) : BaseViewModel() {

    var submission: SubmitPendaftaran? = null

    var isSubmitting: Boolean = false

    var selectedTabIndex: Int = 0
    var selectedStepIndex: Int = 0

    var voucherPembayaran: VoucherPembayaran? = null
    var voucherCheck: VoucherCheck? = null

    /**
     * Defaults to XENDIT until a caller assigns another method.
     */
    var selectedPaymentMethod: PaymentMethod = PaymentMethod.XENDIT

    var selectedPaymentDetail: String = ""
}
