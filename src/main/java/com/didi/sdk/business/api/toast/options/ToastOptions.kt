/*
 * Immutable toast settings built through Builder; any value left unset stays at its default, which
 * is a null app and a transparency of 0.
 */
package com.didi.sdk.business.api.toast.options

import android.app.Application

/** Settings of the app's toasts: the application that shows them and the transparency level. */
class ToastOptions private constructor(val app: Application?, val transparent: Int) {

    class Builder {
        private var app: Application? = null
        private var transparent = 0

        /**
         * Each setter returns the builder, so calls can be chained.
         */
        fun setApp(app: Application) = apply { this.app = app }

        fun setTransparent(transparent: Int) = apply { this.transparent = transparent }

        fun build() = ToastOptions(app, transparent)
    }
}
