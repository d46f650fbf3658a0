/*
 * Checks that views passed as disabledViews through AccessibilityConfig.build are hidden from
 * accessibility services and refuse an accessibility click without running their click listeners.
 */
package com.didi.sdk.tools.utils.accessibility

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccessibilityHelperTest {
    @Test
    fun disabledViewsAreOffForAccessibilityAndRefuseActions() {
        val views = List(2) { View(RuntimeEnvironment.getApplication()) }
        var clicks = 0
        views.forEach { it.setOnClickListener { clicks++ } }
        AccessibilityHelper.configAccessibility(AccessibilityHelper.AccessibilityConfig.build { disabledViews = views })

        views.forEach {
            assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, it.importantForAccessibility)
            assertFalse(it.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null))
        }
        // No listener ran, so the refused action did not fall through to a normal click.
        assertEquals(0, clicks)
    }
}
