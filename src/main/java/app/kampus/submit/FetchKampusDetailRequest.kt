package app.kampus.submit

import config.ApiConstants

/**
 * Requests the detail of one university through flowCache rather than sharedFlowCache.
 */
class FetchKampusDetailRequest(
    private val repo: ZenteTecRepository,
    private val universityId: Long,
) : Function0<Unit> {
    override fun invoke() {
                                val s = repo.flowCache
                                val p = org.json.JSONObject()
                                try {
                                    val o = org.json.JSONObject()
                                    // groupId comes from ApiConstants, so every detail request
                                    // carries the same group alongside the university id.
                                    o.put("groupId", ApiConstants.groupId)
                                    o.put("universityId", universityId)
                                    p.put(
                                        "/formp.kampuspendaftar/get-detail-kampus-pendaftar",
                                        o
                                    )
                                } catch (e: org.json.JSONException) {
                                    throw Exception(e)
                                }
                                (s.session as app.api.ApiSession).invoke(p)?.getJSONObject(0)
                            }
}
