/*
 * Holds a URL, a name and a body, and sends them as one request whenever call() runs. call()
 * builds the request from the stored fields, gets a client from HttpClientFactory and returns what
 * the request yields.
 */
package app.headless

import com.squareup.okhttp.OkHttpClient
import com.squareup.okhttp.b_2
import com.squareup.okhttp.f_2

import java.util.concurrent.Callable

import network.HttpClientFactory

import zv.r_2
import zv.s_2

class PostCall<V>: Callable<Any?>
{
    val url : String
    val name : String
    val body : s_2

    /**
     * The fields are set only here and read on each call(), so an instance repeats the same
     * request.
     */
    constructor(url: String, name : String, body : r_2)
    {
        this.url = url
        this.name = name
        this.body = body
    }

    // Builds the request and executes it synchronously.
    override fun call() : Any?
    {
        val builder = f_2.a_2()
        builder.e(url)
        builder.c(name, body)
        val request = builder.a()
        val client : OkHttpClient = HttpClientFactory.create(true)
        // The value from b() goes back to the caller unchanged.
        return b_2(client, request).b()
    }
}
