/*
 * Sets up the location service once, through a builder of options. Its config object reads the
 * serving and car-status singletons on every query, so it reports current state rather than values
 * saved at init. The city-update provider it hands over reads its interval and retry count from
 * one toggle on each call. When the toggle is off they fall back to 20 minutes and 3 retries.
 */
package com.peltelin.driver.app.third.location

import android.app.Application

import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.LocationOptions
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.api.ToggleService
import com.didi.sdk.business.api.serving.ServingService
import com.didi.sdk.business.core.carstatus.api.CarStatusManager
import com.didi.sdk.foundation.protobuf.SourceType
import com.didi.sdk.tools.utils.AsyncRunner

import kotlin.jvm.JvmStatic

object LocationInitHelper {

    private const val DEFAULT_CITY_ID_UPDATE_INTERVAL = 20 //定位的城市信息定时请求中心逻辑时间间隔（分钟）
    private const val DEFAULT_MAX_RETRY_COUNT = 3 //逆地理接口最大重试次数
    /**
     * Both getters read this toggle; its params supply the time_interval and retry_count values.
     */
    private const val DRIVER_UPDATE_CITY_ID_CONFIG = "hh_driver_update_city_id_config"
    private const val PARAM_TIME_INTERVAL = "time_interval"
    private const val PARAM_RETRY_COUNT = "retry_count"

    @JvmStatic
    fun init(app: Application) {
        //定位初始化
        val builder = LocationOptions.Builder()
            .setApp(app)
            .setSourceType(SourceType.SourceTypeRalterix)
            .setBizTag("gs")
            .setDebugMode(AppInfoService.getInstance().isDebug)
            .setKey("driver_key")
            .setConfig(object : LocationOptions.Config {
                // Asked by the location service whenever it needs the flag, so changes show up
                // without calling init again.
                override fun isServing(): Boolean {
                    return ServingService.getInstance().isServingEnabled
                }

                override fun isOnline(): Boolean {
                    return CarStatusManager.getInstance().isOnline
                }

                // Declared below init, but as a property of an object it is set up when the object
                // loads, before init can run.
                override fun getProvider(): LocationOptions.Config.GeoProvider {
                    return mCityUpdateProvider
                }
            })
        // Debug mode is read only once here, so later changes to it do not reach the location
        // service.
        LocationService.getInstance().init(builder.build())
    }


    // 城市信息更新接口配置
    private val mCityUpdateProvider: LocationOptions.Config.GeoProvider =
        object : LocationOptions.Config.GeoProvider {
            /**
             * 配置城市节点信息请求后台接口
             */
            override fun getPath() = "dGeoReverse/index"

            override fun getBaseUrl() = RequestEnvService.getInstance().currentEnvUrl

            // Each call reads the toggle again, so a changed server value is seen the next time
            // the service asks.
            override fun getIntervalMillis() = AsyncRunner.delayFor(getUpdateCityInterval())

            override fun getRetryCount() = getMaxRetryGeoCount()

            override fun isMockEnabled() = false
        }

    @JvmStatic
    fun getUpdateCityInterval(): Long {
        // Example: with the toggle off this gives 20 * 60 * 1000 = 1,200,000 ms, and with
        // time_interval 5 it gives 300,000 ms.
        var interval = DEFAULT_CITY_ID_UPDATE_INTERVAL
        val lbs_updateCityID_toggle = ToggleService.getInstance()
            .getToggle(DRIVER_UPDATE_CITY_ID_CONFIG)
        if (lbs_updateCityID_toggle.isEnabled) {
            //后台可配置项，用于中心逻辑刷新城市节点信息的时间间隔
            interval =
                lbs_updateCityID_toggle.params.get(PARAM_TIME_INTERVAL,
                    DEFAULT_CITY_ID_UPDATE_INTERVAL) as Int
        }
        // Converting to Long before multiplying keeps large minute values from overflowing Int.
        return interval.toLong() * 60 * 1000
    }

    @JvmStatic
    fun getMaxRetryGeoCount(): Int {
        var maxRetryCount = DEFAULT_MAX_RETRY_COUNT
        val lbs_updateCityID_toggle = ToggleService.getInstance()
            .getToggle(DRIVER_UPDATE_CITY_ID_CONFIG)
        // If the toggle is on but has no retry_count, the default of 3 is passed as the fallback.
        if (lbs_updateCityID_toggle.isEnabled) {
            maxRetryCount =
                lbs_updateCityID_toggle.params.get(PARAM_RETRY_COUNT,
                    DEFAULT_MAX_RETRY_COUNT) as Int
        }
        return maxRetryCount
    }
}
