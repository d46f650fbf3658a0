/*
 * A memberless outer interface holding Callback, which has a success method and an error method
 * taking an int code.
 */
package com.didi.sdk.foundation.push.didi.connection

/** Push connection state. */
interface PushConnStateListener {

    /** Outcome of one push connection step: success, or an error code. */
    interface Callback {
        fun onSuccess()

        fun onError(code: Int)
    }
}
