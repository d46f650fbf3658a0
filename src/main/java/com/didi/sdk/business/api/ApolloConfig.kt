/*
 * Immutable settings built through Builder. Each builder call sets one field and returns the
 * builder, so calls can be chained. Fields never set stay null. params is a function, so it can
 * produce fresh values every time it is called.
 */
package com.didi.sdk.business.api

import android.app.Application

/**
 * The toggle service's settings: the app, the toggle server, the namespace and the params that
 * are read each time the toggles are refreshed.
 */
class ApolloConfig private constructor(
    val application: Application?,
    val baseUrl: String?,
    val namespace: String?,
    val params: (() -> MutableMap<String, Any?>)?
) {

    class Builder {
        private var application: Application? = null
        private var baseUrl: String? = null
        private var namespace: String? = null
        private var params: (() -> MutableMap<String, Any?>)? = null

        fun application(application: Application) = apply { this.application = application }

        fun baseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }

        fun namespace(namespace: String) = apply { this.namespace = namespace }

        fun params(params: () -> MutableMap<String, Any?>) = apply { this.params = params }

        /**
         * Can be called more than once; later builder changes do not affect configs already built.
         */
        fun build() = ApolloConfig(application, baseUrl, namespace, params)
    }
}
