/*
 * Fetches bundle info over HTTP on the IO dispatcher. The host is baseUrl or the request
 * environment's host, and the JSON body is parsed with Gson into BundleResponse. Every failure
 * path logs and returns null, so callers only need to check for null and then the body's code.
 */
package com.draberio.bundle.manager.repo

import com.didi.sdk.business.api.RequestEnvService
import com.draberio.bundle.manager.util.Logger
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Asks the bundle server for a bundle's info: GET {baseUrl}/drn/bundle/info?name=&version=, answered
 * with {"code": 0, "data": {"name": ..., "version": ...}}. No answer (an HTTP or parse failure)
 * gives null.
 */
class BundleRepository {

    /**
     * withContext moves the blocking connection onto Dispatchers.IO, so callers on the main thread
     * can simply suspend.
     */
    suspend fun fetchBundle(name: String, version: String): BundleResponse? = withContext(Dispatchers.IO) {
        // trimEnd stops a base ending in a slash from doubling it; URLEncoder turns a name such as
        // a b into a+b.
        val url = "${(baseUrl ?: RequestEnvService.instance().host()).trimEnd('/')}/drn/bundle/info" +
            "?name=${URLEncoder.encode(name, "UTF-8")}&version=${URLEncoder.encode(version, "UTF-8")}"
        try {
            val conn = URL(url).openConnection() as HttpURLConnection
            try {
                // Any status other than 200, including other 2xx codes, gives null.
                if (conn.responseCode != HttpURLConnection.HTTP_OK) {
                    Logger.error("fetchBundle $name: HTTP ${conn.responseCode}")
                    null
                } else {
                    // The body's code is not checked here, so a response with a nonzero code still
                    // comes back non-null.
                    Gson().fromJson(conn.inputStream.reader().use { it.readText() }, BundleResponse::class.java)
                }
            } finally {
                // Runs even when reading or parsing throws.
                conn.disconnect()
            }
        } catch (e: Exception) {
            Logger.error("fetchBundle $name: $e")
            null
        }
    }

    companion object {
        /** The bundle server; null means the driver API host. */
        @JvmStatic
        var baseUrl: String? = null
    }
}

/**
 * Gson fills these from the JSON fields of the same names.
 */
class BundleResponse(val code: Int, val data: BundleInfo?)

class BundleInfo(val name: String, val version: String)
