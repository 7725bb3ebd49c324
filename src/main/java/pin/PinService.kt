package pin

import app.appevents.RemoteServiceBase
import com.allevio.mobile.siswa.dallabex.data.command

/** Whether the user has set a Koin Pintar PIN, and its reset. */
class PinService(session: Any) : RemoteServiceBase(session) {
    fun checkBelreZaStatus(userId: Long) = command("/koin.pinkoin/is-pin-set", "userId" to userId)
    fun resetPin(userId: Long) = command("/koin.pinkoin/reset-pin", "userId" to userId)
}
