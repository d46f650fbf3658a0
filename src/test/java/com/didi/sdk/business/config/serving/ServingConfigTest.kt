/*
 * Sends configs of types 7, 22 and 7 through ConfigService.onConfig and records which types reach
 * the provider's callback.
 */
package com.didi.sdk.business.config.serving

import com.didi.sdk.business.api.ConfigService
import com.didi.sdk.business.api.ConfigServiceProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServingConfigTest {

    // The app registers ServingConfig by its service profile as the type-22 handler; a type-22 config clears the callback
    @Test
    fun type22ConfigClearsTheConfigCallback() {
        val seen = mutableListOf<Int>()
        val service = ConfigService.getInstance()
        service.getConfigProvider().setCallback(ConfigServiceProvider.ConfigProvider.Callback { type, _ -> seen += type })
        service.onConfig(7, "a")
        service.onConfig(22, "b")
        service.onConfig(7, "c")
        // Only the first 7 is seen. The 22 does not reach the callback, and the second 7 arrives
        // after the callback has been cleared.
        assertEquals(listOf(7), seen)
    }
}
