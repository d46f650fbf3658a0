/*
 * Application entry point. onCreate wires the context services first, then the SDK helpers, the
 * Casper engine and the service registrations, and finally asks for the grey-style flag. An
 * ActivityTracker registered in onCreate passes each activity's lifecycle to ActivityService,
 * counts started activities to set the foreground state, and applies the grey filter on each
 * resume. The grey flag is shared state: setGreyStyle writes it and re-applies it to the current
 * activity, and applyGreyStyle reads it. The companion keeps the instance so getApplication and
 * getContext can reach it statically once onCreate has run.
 */
package com.peltelin.driver.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.didi.casper.core.engine.CACasperSDKEngine
import com.didi.casper.core.network.protocol.CACasperHttpHandlerProtocol
import com.didi.drn.trace.DRNTraceImpl
import com.didi.sdk.business.api.ActivityService
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.AppStateServiceProvider
import com.didi.sdk.business.api.ConfigService
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.WebServiceInitConfig
import com.didi.sdk.business.api.push.BusinessApi
import com.didi.sdk.business.config.serving.ServingConfig
import com.didi.sdk.business.core.broadorder.BroadOrderRecovery
import com.didi.sdk.business.core.msg.api.MsgTTSInterceptorServiceProvider
import com.didi.sdk.business.core.msg.api.config.MsgCenterConfig
import com.didi.sdk.tools.widgets.graystyle.net.GreyStyleFlagRequest
import com.facebook.drn.trace.DRNTrace
import com.lorretro.libdynamic.net.DynamicNet
import com.peltelin.driver.app.third.apollo.ApolloInitHelper
import com.peltelin.driver.app.third.drn.DRNInitHelper
import com.peltelin.driver.app.third.hybrid.HybridInitHelper
import com.peltelin.driver.app.third.location.LocationInitHelper
import com.peltelin.driver.app.third.toast.ToastInitHelper
import com.peltelin.driver.app.third.upgrade.UpgradeInitHelper
import com.peltelin.driver.gray.GrayWhitePages
import com.peltelin.driver.gray.net.DriverGreyStyleFlagRequest
import com.peltelin.driver.message.HHCardFactory
import com.peltelin.driver.message.TTSInterceptor
import com.peltelin.driver.order_serving.push.ServingNoLocationDmcMsgReceiver

/**
 * The app: runs the SDK init helpers, registers the parts each service takes, and tracks the
 * activities (current and top activity, foreground state, grey style of the listed pages).
 */
class DriverApplication : Application() {

    /** The message center's config: its cards come from [HHCardFactory]. */
    lateinit var msgCenterConfig: MsgCenterConfig
        /**
         * Only onCreate assigns it; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        private set

    /**
     * Volatile, so a write from whatever thread runs the flag callback is seen by applyGreyStyle
     * on the main thread.
     */
    @Volatile
    private var greyStyle = false

    override fun onCreate() {
        super.onCreate()
        // Set first so getApplication and getContext work for every later step.
        application = this
        // The login stores read the app context from this service, so it is initialised before
        // anything can save.
        ContextProviderService.getInstance().init(this)
        AppInfoService.getInstance().init(this)
        // Registered before any activity starts, so the started count begins at the first start.
        registerActivityLifecycleCallbacks(ActivityTracker())

        ToastInitHelper.init(this)
        ApolloInitHelper.init(this)
        LocationInitHelper.init(this)
        UpgradeInitHelper.init(this)
        DRNInitHelper.init(this)
        // Casper's environment is set up before its Apollo update and before its HTTP handler is
        // registered.
        CACasperSDKEngine.initSDKEnvironmentWithContext(this)
        CACasperSDKEngine.apolloStateUpdate()
        // Casper's HTTP calls then go through DynamicNet's HttpURLConnection handler.
        CACasperSDKEngine.registerHandler(DynamicNet.CasperHttpDelegate(), CACasperHttpHandlerProtocol::class.java)

        AppStateServiceProvider.addForegroundStateChangeListener(BroadOrderRecovery())
        BusinessApi.diPushRegistry.register(ServingNoLocationDmcMsgReceiver())
        MsgTTSInterceptorServiceProvider.interceptor = TTSInterceptor()
        msgCenterConfig = MsgCenterConfig.build { cardFactory(HHCardFactory()) }
        DRNTrace.setTraceInstance(DRNTraceImpl())
        WebServiceInitConfig.config = HybridInitHelper.HybridInitConfig()
        ConfigService.getInstance().register(ServingConfig())
        // Both answers go to setGreyStyle; until one arrives, greyStyle stays false and pages keep
        // their colours.
        DriverGreyStyleFlagRequest().request(object : GreyStyleFlagRequest.Callback {
            override fun onNeedApplyGreyStyle() = setGreyStyle(true)

            override fun onNoNeedApplyGreyStyle() = setGreyStyle(false)
        })
    }

    /**
     * The flag alone only affects activities resumed later, so the page already on screen is
     * updated here too.
     */
    private fun setGreyStyle(grey: Boolean) {
        greyStyle = grey
        // Posted to the main thread, since views may only be changed there.
        Handler(Looper.getMainLooper()).post {
            ActivityService.getInstance().getCurrentActivity()?.let { applyGreyStyle(it) }
        }
    }

    /** Pages listed in [GrayWhitePages] draw in grey while the grey style is on. */
    private fun applyGreyStyle(activity: Activity) {
        val decor = activity.window.decorView
        // Matched by simple class name. With greyStyle true and the page listed, the page turns
        // grey; otherwise the filter is cleared, which also restores colour when the flag goes
        // off.
        if (greyStyle && activity.javaClass.simpleName in GrayWhitePages.whitePages) {
            // Zero saturation maps every colour to grey; the hardware layer draws the whole decor
            // view through this paint.
            val paint = Paint().apply { colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) }) }
            decor.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
        } else {
            decor.setLayerType(View.LAYER_TYPE_NONE, null)
        }
    }

    /** The first started activity brings the app to the foreground, the last stopped one sends it back. */
    private inner class ActivityTracker : ActivityLifecycleCallbacks {
        /**
         * Number of activities started but not yet stopped. Starting A (0 to 1) enters the
         * foreground, starting B makes 2, stopping A makes 1, and stopping B (1 to 0) enters the
         * background.
         */
        private var started = 0

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
            ActivityService.getInstance().onActivityCreated(activity)

        override fun onActivityStarted(activity: Activity) {
            // Post-increment tests the old value, so only the 0 to 1 step reports foreground.
            if (started++ == 0) AppStateServiceProvider.setForegroundState(AppStateServiceProvider.STATE_FOREGROUND)
        }

        override fun onActivityResumed(activity: Activity) {
            ActivityService.getInstance().onActivityResumed(activity)
            // Every resume re-checks the flag, so pages opened after the answer are filtered too.
            applyGreyStyle(activity)
        }

        override fun onActivityPaused(activity: Activity) = ActivityService.getInstance().onActivityPaused(activity)

        override fun onActivityStopped(activity: Activity) {
            if (--started == 0) AppStateServiceProvider.setForegroundState(AppStateServiceProvider.STATE_BACKGROUND)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

        override fun onActivityDestroyed(activity: Activity) = ActivityService.getInstance().onActivityDestroyed(activity)
    }

    companion object {
        /**
         * Assigned in onCreate; getApplication and getContext throw before then.
         */
        private lateinit var application: DriverApplication

        @JvmStatic
        fun getApplication(): Application = application

        @JvmStatic
        fun getContext(): Context = application
    }
}
