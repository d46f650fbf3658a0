/*
 * Builds the DRN SDK's immutable config through nested builders. The outer builder takes an
 * optional Network, plus the application at build time. The inner builder takes the client and two
 * parameter suppliers.
 */
package com.didi.sdk.business.api

import android.app.Application
import com.didi.sdk.foundation.net.NetManager

/** The DRN (dynamic page) SDK's config: the application and its network settings. */
class DRNSdk private constructor(val application: Application, val network: Network?) {

    class Builder {
        /**
         * Stays null unless setNetwork is called, so a built config's network may be null.
         */
        private var network: Network? = null

        fun setNetwork(network: Network) = apply { this.network = network }

        fun build(app: Application) = DRNSdk(app, network)
    }

    /**
     * The client the SDK's requests go through and the params they carry; the params are
     * functions, read at each request.
     */
    class Network private constructor(
        val client: NetManager?,
        val extraParams: () -> Map<String, Any?>,
        val commonParams: () -> Map<String, Any?>
    ) {
        class Builder {
            private var client: NetManager? = null
            /**
             * Both suppliers default to an empty map, so an unset supplier adds no params; the
             * client stays null unless it is set.
             */
            private var extraParams: () -> Map<String, Any?> = { emptyMap() }
            private var commonParams: () -> Map<String, Any?> = { emptyMap() }

            fun setClient(client: NetManager) = apply { this.client = client }

            fun setExtraParams(params: () -> Map<String, Any?>) = apply { extraParams = params }

            fun setCommonParams(params: () -> Map<String, Any?>) = apply { commonParams = params }

            fun build() = Network(client, extraParams, commonParams)
        }
    }
}
