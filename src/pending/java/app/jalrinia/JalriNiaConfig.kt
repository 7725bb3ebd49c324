/*
 * Keeps process-wide state for sending events to a configured endpoint: the credentials, the HTTP
 * status codes that count as success or as retryable, a retry counter and a list of transformed
 * events. configure must run before credentials or transformedEvents are read, because both are
 * lateinit and throw UninitializedPropertyAccessException until they are set.
 */
package app.jalrinia

import java.net.HttpURLConnection

internal object JalriNiaConfig {
    lateinit var credentials: JalriNiaCredentials

    class JalriNiaCredentials(
            @JvmField val datasetID: String,
            @JvmField val jalriNiaURL: String,
            @JvmField val accessKey: String
    ) {
        override fun toString(): String {
            return "JalriNiaCredentials(datasetID=$datasetID, jalriNiaURL=$jalriNiaURL, accessKey=$accessKey)"
        }

        /**
         * Two credentials are equal only when all three strings match, which keeps this consistent
         * with hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is JalriNiaCredentials) return false
            if (datasetID != other.datasetID) return false
            if (jalriNiaURL != other.jalriNiaURL) return false
            if (accessKey != other.accessKey) return false
            return true
        }

        override fun hashCode(): Int {
            var result = datasetID.hashCode()
            result = 31 * result + jalriNiaURL.hashCode()
            result = 31 * result + accessKey.hashCode()
            return result
        }
    }

    /**
     * HTTP 200 and 202.
     */
    internal val successStatusCodes: HashSet<Int> =
            hashSetOf(
                    HttpURLConnection.HTTP_OK,
                    HttpURLConnection.HTTP_ACCEPTED
            )
    /**
     * HTTP 503 and 504 from the HttpURLConnection constants, plus 429.
     */
    internal val retryStatusCodes: HashSet<Int> =
            hashSetOf(
                    HttpURLConnection.HTTP_UNAVAILABLE,
                    HttpURLConnection.HTTP_GATEWAY_TIMEOUT,
                    429 // too many requests
            )
    internal var pendingRetries = 0
    internal lateinit var transformedEvents: MutableList<Map<String, Any>>

    internal fun configure(datasetID: String, jalriNiaURL: String, accessKey: String) {
        // result of the APP_EVENTS check is not used
        wg.t_2.h(wg.d0_2.APP_EVENTS)
        credentials = JalriNiaConfig.JalriNiaCredentials(datasetID, jalriNiaURL, accessKey)
        // Each call replaces the list with an empty one, which drops any events collected before
        // the call.
        transformedEvents = mutableListOf()
    }
}
