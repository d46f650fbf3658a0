/*
 * Declares a controller that reports whether interception is active and accepts a nullable
 * listener for dialog button clicks, which arrive with a type and Bundle.
 */
package com.didi.sdk.business.core.carstatus.api.boom

import android.os.Bundle

interface IOrderBoomInterceptBizController {
    companion object {
        const val BUNDLE_KEY_CALENDAR_NOTICE_INFO = "BUNDLE_KEY_CALENDAR_NOTICE_INFO"
    }

    fun proxyInterceptDialogListener(listener: OnDialogListener?)
    fun isIntercepted(): Boolean

    interface OnDialogListener {
        fun onButtonClick(type: Int, bundle: Bundle)
    }

}
