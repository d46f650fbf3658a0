/*
 * Keeps the one DRNSdk config given to setConfig; each call replaces the previous one, and it
 * stays null until the first.
 */
package com.didi.sdk.business.api

/** Holds the DRN SDK's config. */
class DRNRegistry private constructor() {

    private var config: DRNSdk? = null

    fun setConfig(config: DRNSdk) {
        this.config = config
    }

    companion object {
        private val INSTANCE = DRNRegistry()

        @JvmStatic
        fun instance(): DRNRegistry = INSTANCE
    }
}
