/*
 * Wraps one HTTP answer. isSuccess checks only statusCode, so 204 is a success and 304 is not,
 * whatever errorCode holds.
 */
package com.didi.casper.core.network

/**
 * The server's answer: the body text (also named data) and the HTTP status; on a status outside
 * 2xx errorCode repeats it and errorMsg holds the reason.
 */
class CACasperHttpResponse(
    val statusCode: Int,
    val body: String,
    val errorCode: Int = 0,
    val errorMsg: String? = null
) {
    val data: String get() = body
    val isSuccess: Boolean get() = statusCode in 200..299
}
