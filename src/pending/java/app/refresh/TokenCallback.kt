package app.refresh

import com.allevio.mobile.siswa.ui.gardevan.aplivecover.GardeVanCoverActivity
import org.json.JSONObject
import sl.c_2
import sl.g_2
import xy.a_2

class TokenCallback(
    val tokenHolder: Array<String?>,
    val result: JSONObject,
    val activity: GardeVanCoverActivity,
) : c_2 {
    override fun c(task: g_2) {
        // When task.o() is false, task.j() goes to a_2.a.e and tokenHolder is left unchanged.
        if (!task.o()) {
            a_2.a.e(task.j())
            return
        }
        tokenHolder[0] = task.k() as String?
        a_2.a.n("newToken")
        a_2.a.a(result.toString())
        try {
            // A differing token is sent through updateToken. An equal one continues with the
            // stored value. A missing key throws, which the catch only prints.
            if (tokenHolder[0] != result.getString("androidDeviceId")) {
                a_2.a.n("newToken")
                a_2.a.a("beda")
                val str = tokenHolder[0]
                str?.let {
                    activity.presenter.updateToken(it)
                }
            } else {
                a_2.a.n("newToken")
                a_2.a.a("sama")
                activity.continueWithToken(result.getString("androidDeviceId"))
            }
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
    }
}
