/*
 * Chooses between the request environment's secure and common param maps.
 */
package com.peltelin.driver.app.third.net

import com.didi.sdk.business.api.RequestEnvService

/** The params the app sends with every request; secure adds the driver's identity. */
object CommonParams {

    /**
     * With secure true the secure map is returned, otherwise the common map.
     */
    @JvmStatic
    fun params(secure: Boolean): Map<String, Any?> =
        if (secure) RequestEnvService.getInstance().getSecureParams() else RequestEnvService.getInstance().getCommonParams()
}
