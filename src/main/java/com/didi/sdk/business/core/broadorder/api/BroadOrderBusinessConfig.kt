/*
 * Holds the Application used by the broad-order business code; build runs a caller's block against
 * a fresh Builder, then creates the config from it.
 */
package com.didi.sdk.business.core.broadorder.api

import android.app.Application

class BroadOrderBusinessConfig(val app:Application) {

    companion object {
        inline fun build(block: Builder.() -> Unit): BroadOrderBusinessConfig {
            return Builder().apply {
                block()
            }.build()
        }
    }

    class Builder {
        /**
         * Being lateinit, calling build() before app() throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var app: Application
        fun app(app: Application): Builder {
            this.app = app
            return this
        }

        fun build() = BroadOrderBusinessConfig(app)
    }
}
