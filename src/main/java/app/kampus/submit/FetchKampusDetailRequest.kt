/*
 * Holds a universityId and sends one university-detail command when invoked. Constructing the
 * object sends nothing. The command carries the fixed group id and the university id, and it goes
 * through the session of the repository's flowCache rather than sharedFlowCache.
 */
package app.kampus.submit

import config.ApiConstants

class FetchKampusDetailRequest(
    private val repo: ZenteTecRepository,
    private val universityId: Long,
) : Function0<Unit> {
    override fun invoke() {
                                val cache = repo.flowCache
                                val command = org.json.JSONObject()
                                try {
                                    val params = org.json.JSONObject()
                                    // The group id comes from ApiConstants, not from the caller.
                                    params.put("groupId", ApiConstants.groupId)
                                    params.put("universityId", universityId)
                                    command.put(
                                        "/formp.kampuspendaftar/get-detail-kampus-pendaftar",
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
