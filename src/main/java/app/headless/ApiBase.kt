package app.headless

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

abstract class ApiBase<T>(val baseUrl: String)
{

    // Joins the base URL and the headless form API path with a single separator.
    fun buildUrl(): String
    {
        var url = baseUrl
        // Adds a slash only when missing, so "a" and "a/" both yield "a/o/headless-form/v1.0".
        if (!url.endsWith("/"))
        {
            url += "/"
        }
        return url + "o/headless-form/v1.0"
    }

    companion object
    {

        val JSON_MEDIA_TYPE: MediaType = "application/json; charset=utf-8".toMediaType()
    }

}
