/*
 * Provides a WebServiceInitConfig that builds its mode-setting and online services only when first
 * requested. Each HybridInitConfig then hands back that same instance on later calls, using Kotlin
 * lazy delegates fed by the two Function0 initializers.
 */
package com.peltelin.driver.app.third.hybrid

import com.didi.sdk.business.api.WebServiceInitConfig

class HybridInitHelper {

    private class ModeSettingInitializer : Function0<BizModeSettingService> {
        override fun invoke(): BizModeSettingService {
            return BizModeSettingService()
        }

    }

    private class OnlineServiceInitializer : Function0<BizOnlineService> {
        override fun invoke(): BizOnlineService {
            return BizOnlineService()
        }
    }


    class HybridInitConfig : WebServiceInitConfig {

        /**
         * Default lazy mode is synchronized, so concurrent first calls still construct just one
         * service per config instance.
         */
        private val modeSettingDelegate = lazy<BizModeSettingService>(ModeSettingInitializer())
        private val onlineServiceDelegate = lazy<BizOnlineService>(OnlineServiceInitializer())

        private fun getModeSettingValue(): BizModeSettingService {
            return modeSettingDelegate.value
        }

        private fun getOnlineServiceValue(): BizOnlineService {
            return onlineServiceDelegate.value
        }

        override fun getModeSettingService(): BizModeSettingService {
            return getModeSettingValue()
        }

        /**
         * Declared nullable by the interface, but this implementation always returns the lazily
         * built instance.
         */
        override fun getOnlineService(): BizOnlineService? {
            return getOnlineServiceValue()
        }

    }

}
