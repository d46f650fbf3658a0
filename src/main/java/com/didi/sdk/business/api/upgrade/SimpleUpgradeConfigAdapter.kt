/*
 * Open base class whose methods subclasses override to supply values; if they are not overridden,
 * it offers no dialog factory.
 */
package com.didi.sdk.business.api.upgrade

/**
 * The upgrade component's config: the update server's host and the factory of the loading dialog
 * shown while the update is requested (null: the component's own dialog).
 */
open class SimpleUpgradeConfigAdapter {

    open fun getCustomLoadingDialogFactory(): ILoadingDialogFactory? = null

    open fun getHost(): String = ""
}
