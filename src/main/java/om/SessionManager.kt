package om

import app.api.ApiClient
import app.di.ServiceLocator

/** The counselling screens' way to the portal client, and their short waits before a retry. */
object SessionManager {
    @JvmStatic fun getInstance(): ApiClient = ServiceLocator.apiClient()
    @JvmStatic fun getSession(): ApiClient = ServiceLocator.apiClient()

    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
    suspend fun waitMillis(millis: Long) = kotlinx.coroutines.delay(millis)
}
