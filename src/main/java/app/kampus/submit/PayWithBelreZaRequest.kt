/*
 * Holds the inputs for paying a registration form and, when invoked, sends one payment command.
 * The command carries the group id, form id, password, PIN, voucher code, a fixed platform value
 * and a service context entry. It goes through the session of the repository's sharedFlowCache,
 * and nothing is sent until invoke is called.
 */
package app.kampus.submit

import app.appevents.RemoteServiceBase
import config.ApiConstants

class PayWithBelreZaRequest(
    private val repo: ZenteTecRepository,
    private val formPendaftaranId: Long,
    private val password: String?,
    private val pinValue: String?,
    private val kodeVoucher: String?,
) : Function0<Unit> {
    override fun invoke() {
                                val s = repo.sharedFlowCache
                                val p = org.json.JSONObject()
                                try {
                                    val o = org.json.JSONObject()
                                    o.put("groupId", ApiConstants.groupId)
                                    o.put("formPendaftaranId", formPendaftaranId)
                                    // Null password, PIN or voucher values become JSONObject.NULL,
                                    // so each key is still sent.
                                    o.put("password", password ?: org.json.JSONObject.NULL)
                                    o.put("pinValue", pinValue ?: org.json.JSONObject.NULL)
                                    o.put("kodeVoucher", kodeVoucher ?: org.json.JSONObject.NULL)
                                    // The platform is always "android", whatever the caller
                                    // passes.
                                    o.put("platform", "android")
                                    // Adds the service context entry to o before o is placed in
                                    // the command.
                                    RemoteServiceBase.addServiceContext(o, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null)
                                    p.put(
                                        "/formp.formpendaftaran/bayar-form-pendaftaran-kampus-koin-pintar",
                                        o
                                    )
                                } catch (e: org.json.JSONException) {
                                    // A JSONException from building the command is rethrown
                                    // wrapped in a plain Exception.
                                    throw Exception(e)
                                }
                                (s.session as app.api.ApiSession).invoke(p)?.getJSONObject(0)
                            }
}
