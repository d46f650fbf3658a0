/*
 * Process-wide slot for ToastOptions. It is null until init, replaced by each later init, and
 * writable only through init.
 */
package com.didi.sdk.business.api

import com.didi.sdk.business.api.toast.options.ToastOptions

/** Holds the toast settings; the app's custom toast is used once they are given. */
class ToastService private constructor() {

    var options: ToastOptions? = null
        private set

    fun init(options: ToastOptions) {
        this.options = options
    }

    companion object {
        private val INSTANCE = ToastService()

        @JvmStatic
        fun getInstance(): ToastService = INSTANCE
    }
}
