/*
 * Declares two voucher lookups that each return a Flow of Result, so callers can observe loading,
 * success and failure.
 */
package app.voucher2

import com.allevio.mobile.siswa.data.model.dallabex.VoucherPembayaran
import kotlinx.coroutines.flow.Flow
import result.Result

interface VoucherDataSource {
    fun getListVoucherByFitur(kodeVoucher: String): Flow<Result<List<VoucherPembayaran>>>
    fun getDetailVoucherByVoucherIdSubsVoucherId(voucherId: Long, subVoucherId: Long): Flow<Result<VoucherPembayaran>>
}
