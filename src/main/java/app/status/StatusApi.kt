package app.status

import app.api.ApiClient
import org.json.JSONObject

/** The student's Minat Pintar tests and whether each is done (isdone, laststep, namaMB, steps). */
class StatusApi(private val client: ApiClient) {
    fun getMiveBex(groupId: Long, userId: Long) {
        client.invoke(JSONObject().put("/siswamb.minatbakatsiswa/get-status-mivebex",
            JSONObject().put("groupId", groupId).put("userId", userId)))
    }

    /** The name app.home.MinatBakatPresenter2.syncResults calls. */
    fun requestMinatStatus(groupId: Long, userId: Long) = getMiveBex(groupId, userId)
}
