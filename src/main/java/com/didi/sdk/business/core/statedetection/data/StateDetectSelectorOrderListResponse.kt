/*
 * Plain mutable models for the selector card; every field is nullable except showDivider, which
 * defaults to false.
 */
package com.didi.sdk.business.core.statedetection.data

/**
 * The state-detection card of orders the driver can pick from.
 */
class StateDetectSelectorOrderListResponse {
    class Data {
        var iconUrl: String? = null
        var title: String? = null
        /**
         * Each entry is one row, bound by SelectorOrderViewBinder.
         */
        var orders: List<SelectorOrder>? = null
    }

    class SelectorOrder {
        var title: String? = null
        var content: String? = null

        /** Set while binding: every order but the last shows a divider below it. */
        var showDivider: Boolean = false
    }
}
