/*
 * Adapts OkDownload's connection contract to OkHttp. Headers and the method accumulate in a
 * Request.Builder, and execute builds and runs the call. The response then answers status, body
 * and header queries until release closes it. Factory gives each url a fresh builder but shares
 * one lazily built client across connections.
 */
package iq.alkafeel.uims.utils

import com.liulishuo.okdownload.core.connection.DownloadConnection
import java.io.IOException
import java.io.InputStream
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * OkDownload connection that runs its requests through an OkHttp client, so downloads get that
 * client's headers, TLS setup and redirects.
 */
class DownloadOkHttp3Connection(
    private val client: OkHttpClient,
    private val requestBuilder: Request.Builder
) : DownloadConnection, DownloadConnection.Connected {

    /**
     * Kept after execute so request-property queries report what was actually sent; null before
     * execute and after release.
     */
    private var request: Request? = null
    private var response: Response? = null

    override fun addHeader(name: String, value: String) {
        requestBuilder.addHeader(name, value)
    }

    override fun setRequestMethod(method: String): Boolean {
        // Sets the method with no body; returning true reports it as accepted.
        requestBuilder.method(method, null)
        return true
    }

    override fun execute(): DownloadConnection.Connected {
        val request = requestBuilder.build().also { request = it }
        // Blocking call; network failures surface as IOException to the caller.
        response = client.newCall(request).execute()
        return this
    }

    /**
     * Closing the response frees its body and connection; clearing both fields makes executed()
     * throw again until the next execute.
     */
    override fun release() {
        response?.close()
        response = null
        request = null
    }

    override fun getRequestProperties(): Map<String, List<String>> =
        (request ?: requestBuilder.build()).headers.toMultimap()

    override fun getRequestProperty(key: String): String? = (request ?: requestBuilder.build()).header(key)

    /**
     * Throws IOException if called before execute.
     */
    override fun getResponseCode(): Int = executed().code

    /**
     * A response without a body is reported as an IOException rather than an empty stream.
     */
    override fun getInputStream(): InputStream =
        executed().body?.byteStream() ?: throw IOException("Response has no body")

    /**
     * Null before execute, unlike the status and body getters, which throw.
     */
    override fun getResponseHeaderFields(): Map<String, List<String>>? = response?.headers?.toMultimap()

    override fun getResponseHeaderField(name: String): String? = response?.header(name)

    /**
     * The final url when OkHttp followed a redirect, else null.
     */
    override fun getRedirectLocation(): String? =
        response?.takeIf { it.priorResponse?.isRedirect == true }?.request?.url?.toString()

    private fun executed(): Response = response ?: throw IOException("Please invoke execute first!")

    class Factory : DownloadConnection.Factory {
        private var builder: OkHttpClient.Builder? = null
        // Built on the first create and shared afterward, so setBuilder only takes effect if
        // called before that first create.
        private val client: OkHttpClient by lazy { (builder ?: OkHttpClient.Builder()).build() }

        fun setBuilder(builder: OkHttpClient.Builder): Factory = apply { this.builder = builder }

        override fun create(url: String): DownloadConnection =
            DownloadOkHttp3Connection(client, Request.Builder().url(url))
    }
}
