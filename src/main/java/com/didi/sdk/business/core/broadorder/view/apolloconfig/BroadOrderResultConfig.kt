/*
 * Read-only view over BroadOrderResultApollo.allow(), evaluated again on each access; no value is
 * stored here.
 */
package com.didi.sdk.business.core.broadorder.view.apolloconfig

import com.didi.sdk.business.core.broadorder.view.util.BroadOrderResultApollo

/** Grab-result settings; the performance switch is BroadOrderResultApollo's stored toggle. */
object BroadOrderResultConfig {
    @JvmStatic
    val isPerfEnabled: Boolean
        get() = BroadOrderResultApollo.allow()
}
