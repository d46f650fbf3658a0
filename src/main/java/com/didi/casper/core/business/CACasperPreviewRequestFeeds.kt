/*
 * Fetches preview feed cards through the manager's HTTP adapter and turns the response data into
 * card models, returning them as a Result.
 */
package com.didi.casper.core.business

import com.didi.casper.core.base.protocol.CACasperMonitor
import com.didi.casper.core.business.model.CACasperCardModel
import com.didi.casper.core.business.model.fromJsonArray
import com.didi.casper.core.network.CACasperHttpRequest
import kotlinx.coroutines.CoroutineScope

class CACasperPreviewRequestFeeds(private val request: CACasperHttpRequest) {
    suspend fun CoroutineScope.requestFeeds(): Result<List<CACasperCardModel>> {
        // With no adapter available, the call fails at once without sending the request.
        val httpHandler = CACasperPreviewManager.netAdapter()
            ?: return Result.failure(Throwable("当前没有CAIHttpAdapter实例"))
        // A failed request result is passed through unchanged
        return httpHandler.request(request).mapCatching { response ->
            CACasperMonitor.log("preview feeds data: ${response.data}")
            // A non-success response is logged and gives an empty list, so the caller sees success
            // rather than failure.
            if (response.isSuccess.not()) {
                CACasperMonitor.log(
                    "request preview feeds error! statusCode: ${response.statusCode} " +
                            "errorCode: ${response.errorCode} " +
                            "errorMsg: ${response.errorMsg}"
                )
                emptyList()
            } else {
                // Data without a card array also gives an empty list, while an exception thrown
                // during parsing becomes a failed Result through mapCatching.
                CACasperPreviewManager.getCardJSONArray(response.data)?.let {
                    fromJsonArray(it)
                } ?: emptyList()
            }
        }
    }
}
