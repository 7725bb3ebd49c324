/*
 * Mutable holder for a request's jurusanId, zero by default, and an optional ApiClient.
 */
package app.click

import app.api.ApiClient

class BelriNoRequest {
    var jurusanId: Long = 0L
    var client: ApiClient? = null
}
