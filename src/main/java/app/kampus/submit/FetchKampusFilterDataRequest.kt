/*
 * Sends one command with no arguments, through the session of the repository's flowCache, to fetch
 * the filter data for registering campuses. Like the other request classes here, it does nothing
 * until invoke is called.
 */
package app.kampus.submit

internal class FetchKampusFilterDataRequest(
    private val repo: ZenteTecRepository,
) : Function0<Unit> {
    override fun invoke() {
                                val cache = repo.flowCache
                                val command = org.json.JSONObject()
                                try {
                                    // Left empty, so the command maps the endpoint to an empty
                                    // object.
                                    val params = org.json.JSONObject()
                                    command.put(
                                        "/formp.kampuspendaftar/get-kampus-pendaftar-data-filter",
                                        params
                                    )
                                } catch (e: org.json.JSONException) {
                                    throw Exception(e)
                                }
                                (cache.session as app.api.ApiSession).invoke(command)?.getJSONObject(0)
                            }
}
