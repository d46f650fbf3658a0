/*
 * Configures the remote toggle service with a fixed endpoint and namespace plus device, driver and
 * app attributes, and refreshes toggles whenever the driver's login state changes. Login callbacks
 * reach this object only after init has registered it as the listener.
 */
package com.peltelin.driver.app.third.apollo

import android.app.Application

import com.didi.sdk.business.api.ApolloConfig
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.DriverInfoServiceProvider
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.DeviceService
import com.didi.sdk.business.api.ToggleService

object ApolloInitHelper : DriverInfoServiceProvider.LoginStateChangedListener {
  private const val NAMESPACE = "gulf_driver"
  private const val BASE_URL = "https://as.driver-config.example/"

  @JvmStatic
  fun init(app: Application) {
    DriverInfoService.getInstance().setLoginStateChangedListener(this)
    ToggleService.getInstance().init(
      ApolloConfig.Builder()
        .application(app)
        .baseUrl(BASE_URL)
        .namespace(NAMESPACE)
        .params {
          // The params lambda builds a new map each time it runs. A missing car level or city
          // becomes an empty string, while the other values may stay null because the map allows
          // Any?.
          mutableMapOf<String, Any?>().apply {
            put("model", DeviceService.getInstance().model)
            put("car_level", DriverInfoService.getInstance().carLevel ?: "")
            put("registered_city", DriverInfoService.getInstance().city ?: "")
            put("app_id", AppInfoService.getInstance().appId)
            put("company_id", AppInfoService.getInstance().companyId)
            put("package_name", AppInfoService.getInstance().packageName)
            put("pid", DriverInfoService.getInstance().pid)
          }
        }
        .build()
    )
  }

  /**
   * A refresh happens on every change, both login and logout.
   */
  override fun onLoginStateChanged(isLogin: Boolean) {
    ToggleService.getInstance().refresh()
  }
}
