/*
 * Overrides four delegate callbacks: two drop events, one refuses actions, and one forwards node
 * setup to the wrapped delegate. Every other callback uses the base AccessibilityDelegate
 * behaviour, not the wrapped delegate.
 */
package com.didi.sdk.tools.utils.accessibility

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo

/**
 * Keeps accessibility services away from a view: its events are dropped and its actions refused,
 * while the node description still comes from the wrapped delegate.
 */
class AccessibilityDelegateWrapper(private val delegate: View.AccessibilityDelegate) :
    View.AccessibilityDelegate() {

    override fun sendAccessibilityEvent(host: View, eventType: Int) {}

    override fun sendAccessibilityEventUnchecked(host: View, event: AccessibilityEvent) {}

    /**
     * Returning false tells the framework that the action was not handled.
     */
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean = false

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        delegate.onInitializeAccessibilityNodeInfo(host, info)
    }
}
