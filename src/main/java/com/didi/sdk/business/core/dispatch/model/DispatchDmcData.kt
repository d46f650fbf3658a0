/*
 * Holder of plain model classes for dispatch messages; every field is mutable and starts as null.
 */
package com.didi.sdk.business.core.dispatch.model

import com.didi.sdk.business.api.DialogServiceProvider

/** Payloads of dispatch DMC messages. */
class DispatchDmcData {
    /** The DMC message data; hookInfo is JSON of an ExceptionInfo. */
    class Data {
        /**
         * Raw string; it must be parsed again to get an ExceptionInfo.
         */
        var hookInfo: String? = null
    }

    class ExceptionInfo {
        var dialogInfo: DialogServiceProvider.DialogInfo? = null
    }

    /** Text of the red-envelope popup. */
    class PopInfo {
        var text: String? = null
    }
}
