/*
 * Registers exactly one upgrade configuration when the app starts. It prefers the configuration
 * that the upgrade manager builds from the application. If that is missing, it falls back to a
 * local adapter that supplies its own host and loading-dialog factory.
 */
package com.peltelin.driver.app.third.upgrade

import android.app.Application
import android.app.Dialog
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.UpgradeManager
import com.didi.sdk.business.api.UpgradeRegistry
import com.didi.sdk.business.api.upgrade.ILoadingDialogFactory
import com.didi.sdk.business.api.upgrade.SimpleUpgradeConfigAdapter
import com.didi.sdk.tools.utils.ActivityUtils
import com.didi.sdk.tools.widgets.dialog.LoadingDialogs
import kotlin.jvm.JvmStatic

/**
 * 初始化升级组件：
 *  - init：upgradeManager.createConfig(app)，非 null 放 registry，否则放一个继承
 *    SimpleUpgradeConfigAdapter 的实现类（返回自定义 loading dialog + API_HOST）
 *  - LoadingDialogFactoryImpl ："从 ContextProviderService 拿 activity，若失效返回 null，
 *    否则用 LoadingDialogs 创建 loading dialog"
 */
object UpgradeInitHelper {
    /**
     * Only the fallback configuration reads this host, so it has no effect whenever the manager
     * returns a configuration.
     */
    const val API_HOST = "https://apm.example"

    @JvmStatic
    fun init(app: Application) {
        // A null result is the only case that selects the fallback.
        val config = UpgradeManager.instance().createConfig(app)
        if (config != null) {
            UpgradeRegistry.instance().setConfig(config)
        } else {
            UpgradeRegistry.instance().setConfig(UpgradeConfigImpl())
        }
    }

    private class UpgradeConfigImpl : SimpleUpgradeConfigAdapter() {

        override fun getCustomLoadingDialogFactory(): ILoadingDialogFactory {
            return LoadingDialogFactoryImpl()
        }

        override fun getHost(): String {
            return API_HOST
        }
    }

    /**
     * A new factory instance is created each time the fallback configuration is asked for one.
     */
    private class LoadingDialogFactoryImpl : ILoadingDialogFactory {
        override fun create(): Dialog? {
            val activity = ContextProviderService.instance().currentActivity()
            if (ActivityUtils.isInvalid(activity)) {
                return null
            }
            // The `!!` is reached only after isInvalid returned false for this activity. The
            // dialog is shown with an empty message.
            return LoadingDialogs.create(
                activity!!,
                "",
                false,
            )
        }
    }
}
