/*
 * fetchVoucherDetail passes command the path with voucherId and subsVoucherId as pairs. saveDetail
 * only forwards both ids to it, so both return whatever command returns.
 */
package zr

import app.appevents.RemoteServiceBase
import com.allevio.mobile.siswa.dallabex.data.command

/** One voucher's detail. */
class VoucherV2Service(session: Any) : RemoteServiceBase(session) {
    fun fetchVoucherDetail(voucherId: Long, subsVoucherId: Long) =
        command("/vcrbaru.voucherv2/get-detail-voucher", "voucherId" to voucherId, "subsVoucherId" to subsVoucherId)

    /** The name app.voucher2.VoucherRepository's detail flow calls. */
    fun saveDetail(voucherId: Long, subsVoucherId: Long) = fetchVoucherDetail(voucherId, subsVoucherId)
}
