/*
 * Reads the toggle through ToggleService on every access, passing false as getToggle's second
 * argument; this object caches nothing.
 */
package com.didi.sdk.business.core.broadorder.toggle

import com.didi.sdk.business.api.ToggleService

/** Toggle for checking a cached grab order's expiry when the app returns to the foreground. */
object BroadOrderSwitch {
    private const val KEY_TOGGLE = "hhdriver_broadorder_expire_check"

    @JvmStatic
    val isEnabled: Boolean
        get() = ToggleService.getInstance().getToggle(KEY_TOGGLE, false).allow()
}
