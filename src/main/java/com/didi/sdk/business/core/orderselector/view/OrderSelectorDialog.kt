/*
 * Dialog fragment whose content is only the inflated hh_order_selector_dialog layout.
 */
package com.didi.sdk.business.core.orderselector.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.didi.sdk.tools.widgets.dialog.SimpleBaseDialogFragment
import com.peltelin.driver.R

/**
 * The order selector page, shown as a dialog.
 */
class OrderSelectorDialog : SimpleBaseDialogFragment() {

    /**
     * Not attached here; the fragment framework attaches the returned view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.hh_order_selector_dialog, container, false)
}
