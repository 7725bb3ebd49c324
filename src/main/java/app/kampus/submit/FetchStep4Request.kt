package app.kampus.submit

/**
 * Sends the step-4 form request for one university through the session of sharedFlowCache.
 */
class FetchStep4Request(
    private val repo: ZenteTecRepository,
    private val universityId: Long,
) : Function0<Unit> {
    override fun invoke() {
                                val s = repo.sharedFlowCache
                                val p = org.json.JSONObject()
                                try {
                                    val o = org.json.JSONObject()
                                    o.put("universityId", universityId)
                                    p.put("/formp.formpendaftaran/get-daftar-kampus-data-step4", o)
                                } catch (e: org.json.JSONException) {
                                    // A JSONException is rewrapped as a plain Exception, keeping
                                    // it as the cause.
                                    throw Exception(e)
                                }
                                (s.session as app.api.ApiSession).invoke(p)?.getJSONObject(0)
                            }
}
