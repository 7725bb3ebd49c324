/*
 * checkVoucher passes command the path and six name-value pairs keyed by its parameter names. A
 * null kodeVoucher or paymentMethod goes through as null.
 */
package yr

import app.appevents.RemoteServiceBase
import com.allevio.mobile.siswa.dallabex.data.command

/** Checks a voucher code against a counselling transaction. */
class VoucherProgramDallabexService(session: Any) : RemoteServiceBase(session) {
    fun checkVoucher(groupId: Long, userId: Long, kodeVoucher: String?, transaksiId: Long, paymentMethod: String?, jenisDallabexId: Long) =
        command("/ksl.voucherprogramkonseling/cek-voucher-program", "groupId" to groupId, "userId" to userId, "kodeVoucher" to kodeVoucher,
            "transaksiId" to transaksiId, "paymentMethod" to paymentMethod, "jenisDallabexId" to jenisDallabexId)
}
