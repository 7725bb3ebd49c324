package app.kampus.submit

/**
 * Requests the filter options for the campus list. The parameter object stays empty, so the
 * request carries only the service path.
 */
internal class FetchKampusFilterDataRequest(
    private val repo: ZenteTecRepository,
) : Function0<Unit> {
    override fun invoke() {
                                val s = repo.flowCache
                                val p = org.json.JSONObject()
                                try {
                                    val o = org.json.JSONObject()
                                    p.put(
                                        "/formp.kampuspendaftar/get-kampus-pendaftar-data-filter",
                                        o
                                    )
                                } catch (e: org.json.JSONException) {
                                    throw Exception(e)
                                }
                                (s.session as app.api.ApiSession).invoke(p)?.getJSONObject(0)
                            }
}
