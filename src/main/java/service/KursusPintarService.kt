package service

import app.appevents.RemoteServiceBase
import org.json.JSONObject

/**
 * The Kursus Pintar registration service (seltedor.pendaftarkursuspintar): the voucher check of
 * VoucherDetailSeltedorActivity builds its command with [putWrapper] and sends it through [session].
 */
class KursusPintarService(session: Any) : RemoteServiceBase(session) {
    companion object {
        fun putWrapper(params: JSONObject, name: String, className: String, wrapper: Any?) =
            RemoteServiceBase.putWrapper(params, name, className, wrapper)
    }
}
