/*
 * Contract the app implements to expose services to web pages; it is reached through the static
 * config, which is null until set.
 */
package com.didi.sdk.business.api

/** The services the app lends to its web pages. */
interface WebServiceInitConfig {

    fun getModeSettingService(): Any

    fun getOnlineService(): Any?

    companion object {
        /** The app's config, given at start. */
        @JvmStatic
        var config: WebServiceInitConfig? = null
    }
}
