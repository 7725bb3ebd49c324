/*
 * Holds a universityId and, when invoked, sends the step-four form-data command for that
 * university. The request goes through the session of the repository's sharedFlowCache.
 */
package app.kampus.submit

class FetchStep4Request(
    private val repo: ZenteTecRepository,
    private val universityId: Long,
) : Function0<Unit> {
    override fun invoke() {
                                val cache = repo.sharedFlowCache
                                val command = org.json.JSONObject()
                                try {
                                    val params = org.json.JSONObject()
                                    params.put("universityId", universityId)
                                    command.put("/formp.formpendaftaran/get-daftar-kampus-data-step4", params)
                                } catch (e: org.json.JSONException) {
                                    // A JSONException from building the command is rethrown
                                    // wrapped in a plain Exception.
                                    throw Exception(e)
                                }
                                (cache.session as app.api.ApiSession).invoke(command)?.getJSONObject(0)
                            }
}
