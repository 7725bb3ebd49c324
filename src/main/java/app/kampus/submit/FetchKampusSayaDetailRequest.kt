package app.kampus.submit

/**
 * Requests one registration form by formPendaftaranId, a form id rather than a university id,
 * through sharedFlowCache.
 */
class FetchKampusSayaDetailRequest(
    private val repo: ZenteTecRepository,
    private val formPendaftaranId: Long,
) : Function0<Unit> {
    override fun invoke() {
                                val s = repo.sharedFlowCache
                                val p = org.json.JSONObject()
                                try {
                                    val o = org.json.JSONObject()
                                    o.put("formPendaftaranId", formPendaftaranId)
                                    p.put(
                                        "/formp.formpendaftaran/get-detail-form-pendaftaran-kampus-saya",
                                        o
                                    )
                                } catch (e: org.json.JSONException) {
                                    // The JSON error stays as the cause while callers handle a
                                    // plain Exception.
                                    throw Exception(e)
                                }
                                (s.session as app.api.ApiSession).invoke(p)?.getJSONObject(0)
                            }
}
