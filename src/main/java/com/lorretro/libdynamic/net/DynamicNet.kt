/*
 * Hosts the HTTP handler that the Casper engine is given. It builds a GET URL from the request's
 * params, opens an HttpURLConnection with a timeout taken from the Casper config, and returns the
 * status and body as a CACasperHttpResponse. Any thrown exception becomes a failed Result instead
 * of escaping.
 */
package com.lorretro.libdynamic.net

import com.didi.casper.core.network.CACasperHttpRequest
import com.didi.casper.core.network.CACasperHttpResponse
import com.didi.casper.core.network.protocol.CACasperHttpHandlerProtocol
import com.didi.casper.core.util.CasperConfigStore
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

object DynamicNet {

    /**
     * The app's Casper HTTP handler: a GET with the params as query, timed out after the stored
     * "net_max_timeout" seconds.
     */
    class CasperHttpDelegate : CACasperHttpHandlerProtocol {
        /**
         * runCatching turns any exception, such as a malformed URL or an IO error, into
         * Result.failure.
         */
        override fun request(request: CACasperHttpRequest): Result<CACasperHttpResponse> = runCatching {
            // Keys and values are URL-encoded and a null value becomes empty: {a=1, b=null} gives
            // a=1&b=.
            val query = request.params.entries.joinToString("&") { (key, value) ->
                URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value?.toString().orEmpty(), "UTF-8")
            }
            // With no params, the URL is used unchanged.
            val url = if (query.isEmpty()) request.url else "${request.url}?$query"
            // Stored in seconds and converted to milliseconds; the default 10 gives 10000 ms for
            // both connect and read.
            val timeout = CasperConfigStore.getInt("casper_sdk_config_new", "net_max_timeout", 10) * 1000
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                connection.connectTimeout = timeout
                connection.readTimeout = timeout
                val code = connection.responseCode
                // Codes of 400 and above carry their body on the error stream, which may be null;
                // the body is then empty.
                val stream = if (code < 400) connection.inputStream else connection.errorStream
                val body = stream?.bufferedReader()?.use { it.readText() }.orEmpty()
                // Only 2xx codes make a plain response; any other code also passes the code and
                // status message as error details.
                if (code in 200..299) CACasperHttpResponse(code, body)
                else CACasperHttpResponse(code, body, code, connection.responseMessage)
            } finally {
                // Runs even when reading throws, and the failure still reaches runCatching.
                connection.disconnect()
            }
        }
    }
}
