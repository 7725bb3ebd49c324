package app.di

import android.content.Context
import app.api.ApiClient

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

    /** Runs a blocking request made through [client] (its callback unset) and gives its result. */
    @JvmStatic
    fun <T> executeRequest(client: ApiClient, request: () -> T): T = request()

    @JvmStatic
    fun <T> withScope(client: ApiClient, request: () -> T): T = request()

    @JvmStatic
    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
}
