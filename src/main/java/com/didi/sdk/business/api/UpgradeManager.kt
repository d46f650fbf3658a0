/*
 * Reads the app's manifest meta-data on each call. If a host is declared, it returns an upgrade
 * adapter whose only override is that host.
 */
package com.didi.sdk.business.api

import android.app.Application
import android.content.pm.PackageManager
import com.didi.sdk.business.api.upgrade.SimpleUpgradeConfigAdapter

/** Creates the upgrade config the app declares (meta-data "upgrade_host"), if it declares one. */
class UpgradeManager private constructor() {

    fun createConfig(app: Application): SimpleUpgradeConfigAdapter? {
        // Missing meta-data, or a missing key, yields null instead of an adapter.
        val host = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("upgrade_host") ?: return null
        return object : SimpleUpgradeConfigAdapter() {
            override fun getHost(): String = host
        }
    }

    companion object {
        private val INSTANCE = UpgradeManager()

        @JvmStatic
        fun instance(): UpgradeManager = INSTANCE
    }
}
