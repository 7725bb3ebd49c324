package jeniskonseling

import app.appevents.RemoteServiceBase
import com.allevio.mobile.siswa.dallabex.data.command

/** The kinds of counselling session (chat, video, ...). */
class JenisDallabexService(session: Any) : RemoteServiceBase(session) {
    fun fetchJenisDallabex(groupId: Long) = command("/ksl.jeniskonseling/get-jenis-dallabex", "groupId" to groupId)
}
