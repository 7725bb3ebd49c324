/*
 * Each method passes command a fixed path and its arguments as name-value pairs, each keyed by its
 * parameter's name.
 */
package service

import app.appevents.RemoteServiceBase
import com.allevio.mobile.siswa.dallabex.data.command

/** A counsellor's detail, and the counsellors a programme voucher opens. */
class BimbinganService(session: Any) : RemoteServiceBase(session) {
    fun getKonselorDetail(userId: Long, kodeVoucher: String?, valmevelUserId: Long) =
        command("/ksl.bimbinganuser/get-detail-valmevel", "userId" to userId, "kodeVoucher" to kodeVoucher, "valmevelUserId" to valmevelUserId)

    /**
     * start and end go through unchecked, so the caller sets the page range; a null kodeVoucher is
     * paired as null.
     */
    fun getKonselorByVoucher(start: Int, end: Int, userId: Long, kodeVoucher: String?) =
        command("/ksl.bimbinganuser/get-valmevel-by-voucher-program", "start" to start, "end" to end, "userId" to userId, "kodeVoucher" to kodeVoucher)
}
