/*
 * Singleton that checks the host activity and then opens a fresh OrderSelectorDialog through
 * DialogManager on each show call.
 */
package com.didi.sdk.business.core.orderselector.api

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.core.orderselector.view.OrderSelectorDialog
import com.didi.sdk.business.view.DialogManager

/**
 * Entry of the order selector page.
 */
class OrderSelectorApi private constructor() {

    /**
     * Opens the order selector over [activity]; a null, finishing or non-fragment activity opens
     * nothing.
     */
    fun show(activity: Activity?) {
        // A plain Activity fails this cast, because the dialog needs a support fragment manager.
        val host = activity as? FragmentActivity ?: return
        if (host.isFinishing) {
            return
        }
        // Each call builds a new dialog instance.
        DialogManager.getInstance().showDialog(host.supportFragmentManager, OrderSelectorDialog(), 0)
    }

    companion object {
        private val INSTANCE = OrderSelectorApi()

        @JvmStatic
        fun getInstance(): OrderSelectorApi = INSTANCE
    }
}
