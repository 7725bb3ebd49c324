package vr

import app.appevents.RemoteServiceBase
import com.allevio.mobile.siswa.dallabex.data.command

/** The vouchers a user may use for one feature (e.g. DALLABEX_PINTAR). */
class TargetPenggunaVoucherService(session: Any) : RemoteServiceBase(session) {
    fun fetchVouchers(groupId: Long, fitur: String, kodeVoucher: String?, userId: Long) =
        command("/vcrbaru.targetpenggunavoucher/get-vouchers-by-fitur", "groupId" to groupId, "fitur" to fitur, "kodeVoucher" to kodeVoucher, "userId" to userId)

    /** The name app.voucher2.VoucherRepository's list flow calls. */
    fun saveVoucherList(groupId: Long, fitur: String, kodeVoucher: String?, userId: Long) = fetchVouchers(groupId, fitur, kodeVoucher, userId)

    /** The name VoucherPresenter (Seltedor payment) calls. */
    fun requestVouchers(groupId: Long, fitur: String, kodeVoucher: String?, userId: Long) = fetchVouchers(groupId, fitur, kodeVoucher, userId)

    fun getVoucherDetail(groupId: Long, fitur: String, kodeVoucher: String?, userId: Long) =
        command("/vcrbaru.targetpenggunavoucher/get-voucher-by-kode", "groupId" to groupId, "fitur" to fitur, "kodeVoucher" to kodeVoucher, "userId" to userId)
}
