package app.di

import android.content.Context
import app.api.ApiClient
import callback.JsonCallback
import config.ApiConstants
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Hands out the portal client. Each call gives a new ApiClient (base URL from ApiConstants, the
 * signed-in user's credentials), so each presenter sets its own callback on its own client. The
 * many names are the ones the callers use; they all give the same thing.
 */
object ServiceLocator {
    /** The application context, set once at start; the stored credentials are read through it. */
    @JvmStatic
    var context: Context? = null

    @JvmStatic fun apiClient(): ApiClient = ApiClient()
    @JvmStatic fun getApiClient(): ApiClient = apiClient()
    @JvmStatic fun provideApiClient(): ApiClient = apiClient()
    @JvmStatic fun createApiClient(): ApiClient = apiClient()
    @JvmStatic fun defaultApiClient(): ApiClient = apiClient()
    @JvmStatic fun createClient(): ApiClient = apiClient()
    @JvmStatic fun getClient(): ApiClient = apiClient()
    @JvmStatic fun provideClient(): ApiClient = apiClient()
    @JvmStatic fun provideRepository(): ApiClient = apiClient()
    @JvmStatic fun provideDataSource(): ApiClient = apiClient()
    @JvmStatic fun provideExecutor(): ApiClient = apiClient()
    @JvmStatic fun newRequestHandler(): ApiClient = apiClient()
    @JvmStatic fun createRequestQueue(): ApiClient = apiClient()
    @JvmStatic fun createSession(): ApiClient = apiClient()
    @JvmStatic fun createApiHelper(): ApiClient = apiClient()

    @JvmStatic fun services(): ApiClient = apiClient()

    /** The site id the service calls take first (ApiConstants.GROUP_ID). */
    @JvmStatic fun getToken(): Long = ApiConstants.GROUP_ID

    @JvmStatic fun createSupervisor(): CompletableJob = SupervisorJob()

    /**
     * Sends the request that [request] makes through [client] with a callback on it, and suspends
     * until the callback has the command's result (or throws its failure).
     */
    suspend fun executeRequest(client: ApiClient, request: () -> Any?): Any? =
        suspendCancellableCoroutine { cont ->
            // The request takes the client's callback when it is sent, so the two are set and sent
            // together: a request sent at the same time from another thread keeps its own.
            synchronized(client) {
                client.callback = object : JsonCallback() {
                    override fun onSuccess(result: Any?) = cont.resume(result)
                    override fun onFailure(e: Exception) = cont.resumeWithException(e)
                }
                try {
                    request()
                } catch (e: Exception) {
                    cont.resumeWithException(e)
                } finally {
                    // Sent: a later blocking call on this client must not find this callback.
                    client.callback = null
                }
            }
        }

    suspend fun awaitJsonArray(client: ApiClient, request: () -> Any?): JSONArray =
        executeRequest(client, request) as JSONArray

    suspend fun awaitJsonObject(client: ApiClient, request: () -> Any?): JSONObject =
        executeRequest(client, request) as JSONObject

    /** Runs a blocking request (the client's callback unset) off the main thread. */
    suspend fun <T> withScope(client: ApiClient, request: () -> T): T =
        withContext(Dispatchers.IO) { synchronized(client) { client.callback = null; request() } }

    suspend fun <T> callApi(client: ApiClient, request: () -> T): T = withScope(client, request)

    /** Sends one command and gives its result. */
    @JvmStatic
    fun submitRequest(client: ApiClient, command: JSONObject): Any? = client.invoke(command)?.get(0)

    @JvmStatic
    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
}
