/*
 * Pairs an intercept reason with an optional callback; Builder collects the callback, and build
 * adds the required model.
 */
package com.didi.sdk.business.core.carstatus.api.model

import com.didi.sdk.business.core.carstatus.api.interfaces.IDiFaceVerifyResultCallback

class InterceptRequest private constructor(
    val model: InterceptModel,
    val callback: IDiFaceVerifyResultCallback?
) {
    class Builder {
        private var callback: IDiFaceVerifyResultCallback? = null

        fun setCallback(callback: IDiFaceVerifyResultCallback): Builder {
            this.callback = callback
            return this
        }

        /**
         * The builder can be reused; each build carries whichever callback was set last.
         */
        fun build(model: InterceptModel): InterceptRequest = InterceptRequest(model, callback)
    }
}
