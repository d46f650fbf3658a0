/*
 * Single access point through which services obtain the shared business logger.
 */
package com.didi.sdk.business.api

object ServiceManager {

    /** The services' logger is the business log. */
    @JvmStatic
    fun getLogger(): BusinessLog = BusinessLog.getInstance()
}
