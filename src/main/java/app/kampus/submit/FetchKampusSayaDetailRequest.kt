/*
 * Holds a formPendaftaranId and, when invoked, sends one command for the details of that
 * registration form. The command goes through the session of the repository's sharedFlowCache, and
 * only the form id is passed as a parameter.
 */
package app.kampus.submit

class FetchKampusSayaDetailRequest(
    private val repo: ZenteTecRepository,
    private val formPendaftaranId: Long,
) : Function0<Unit> {
    override fun invoke() {
                                val cache = repo.sharedFlowCache
                                val command = org.json.JSONObject()
                                try {
                                    val params = org.json.JSONObject()
                                    params.put("formPendaftaranId", formPendaftaranId)
                                    command.put(
                                        "/formp.formpendaftaran/get-detail-form-pendaftaran-kampus-saya",
                                        params
                                    )
                                } catch (e: org.json.JSONException) {
                                    // A JSONException from building the command is rethrown
                                    // wrapped in a plain Exception.
                                    throw Exception(e)
                                }
                                (cache.session as app.api.ApiSession).invoke(command)?.getJSONObject(0)
                            }
}
