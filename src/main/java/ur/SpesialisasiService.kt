/*
 * Each read of the property calls command again with only the path, and nothing is cached.
 */
package ur

import app.appevents.RemoteServiceBase
import com.allevio.mobile.siswa.dallabex.data.command
import org.json.JSONArray

/** The counsellors' specialisations. */
class SpesialisasiService(session: Any) : RemoteServiceBase(session) {
    val allSpesialisasi: JSONArray?
        get() = command("/ksl.spesialisasi/get-all-spesialisasi")
}
