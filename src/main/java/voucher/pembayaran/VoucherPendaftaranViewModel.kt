/*
 * Holds the voucher screen's state. This includes the LiveData of Result emissions, the vouchers
 * list that VoucherListObserver appends to, the chosen payment method (XENDIT by default) and
 * lastRequestId. getListVoucher cancels the previous job first, so only the newest query's flow
 * feeds the LiveData.
 */
package voucher.pembayaran

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import payment.PaymentMethod
import app.voucher2.VoucherRepository as VoucherRepositoryImpl
import com.allevio.mobile.siswa.data.model.dallabex.VoucherPembayaran
import kotlinx.coroutines.launch
import result.Result

class VoucherPendaftaranViewModel(val repository: VoucherRepositoryImpl) :
    BaseViewModel() {
    val mutableVoucherList: MutableLiveData<Result<List<VoucherPembayaran>>> =
        MutableLiveData<Result<List<VoucherPembayaran>>>()
    /**
     * voucherList is the same object as mutableVoucherList, not a read-only view.
     */
    val voucherList: MutableLiveData<Result<List<VoucherPembayaran>>> = mutableVoucherList
    var paymentMethod: PaymentMethod = PaymentMethod.XENDIT

    val vouchers: ArrayList<VoucherPembayaran> = ArrayList()

    var lastRequestId: Long = -1

    fun getListVoucher(kodeVoucher: String) {
        job?.cancel()
        val job = viewModelScope.launch {
            // Each emission is set on the main-thread LiveData, so observers receive Loading, then
            // Success or Failure, in flow order.
            repository.getListVoucherByFitur(kodeVoucher).collect {
                mutableVoucherList.setValue(it)
            }
        }
        this.job = job
        job.start()
    }
}
