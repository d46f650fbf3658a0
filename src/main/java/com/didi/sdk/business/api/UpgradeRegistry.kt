/*
 * Process-wide slot for the upgrade config; getConfig returns null until setConfig runs.
 */
package com.didi.sdk.business.api

import com.didi.sdk.business.api.upgrade.SimpleUpgradeConfigAdapter
import com.didichuxing.upgrade.config.DialogFactory

/** Holds the upgrade config and hands its loading dialog factory to the upgrade dialogs. */
class UpgradeRegistry private constructor() {

    private var config: SimpleUpgradeConfigAdapter? = null

    fun getConfig(): SimpleUpgradeConfigAdapter? = config

    fun setConfig(config: SimpleUpgradeConfigAdapter) {
        this.config = config
        // This static slot belongs to the upgrade library, so the most recent setConfig decides
        // the loading dialog for all of its dialogs.
        DialogFactory.requestDialogFactory = config.getCustomLoadingDialogFactory()
    }

    companion object {
        private val INSTANCE = UpgradeRegistry()

        @JvmStatic
        fun instance(): UpgradeRegistry = INSTANCE
    }
}
