/*
 * The one transport hook the SDK calls. request returns its Result directly rather than through a
 * callback, so the caller decides which thread the send runs on.
 */
package com.didi.casper.core.network.protocol

import com.didi.casper.core.network.CACasperHttpRequest
import com.didi.casper.core.network.CACasperHttpResponse

/**
 * Sends Casper's requests; registered with CACasperSDKEngine.registerHandler under this protocol.
 * A transport error is a failure; any HTTP answer is a success carrying its status.
 */
interface CACasperHttpHandlerProtocol {
    fun request(request: CACasperHttpRequest): Result<CACasperHttpResponse>
}
