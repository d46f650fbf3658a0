package com.peltelin.driver.app

import com.didi.sdk.business.api.ToastService

/** Which toast the app shows. */
object ToastConfig {

    /** The app's own toast layout once the toast service has its settings, else the plain toast. */
    @JvmStatic
    fun useCustomToast(): Boolean = ToastService.getInstance().options != null
}
