/*
 * Disables accessibility for each view in a config built through a builder block: every listed
 * view is marked not important for accessibility and given a wrapped default delegate.
 */
package com.didi.sdk.tools.utils.accessibility

import android.view.View

/*
    屏蔽 view 无障碍的规范
 */
object AccessibilityHelper {

    @JvmStatic
    fun configAccessibility(config: AccessibilityConfig) {
        if (config.disabledViews.isEmpty()) {
            return
        }

        for (view in config.disabledViews) {
            disabledViewAccessibility(view)
        }


    }

    private fun disabledViewAccessibility(view: View) {
        // This flag covers the view itself, not its descendants.
        view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        view.accessibilityDelegate = AccessibilityDelegateWrapper(View.AccessibilityDelegate())
    }

    class AccessibilityConfig private constructor(
        val disabledViews: List<View>
    ) {
        class Builder {
            var disabledViews: List<View> = listOf()
            fun build(): AccessibilityConfig {
                return AccessibilityConfig(disabledViews)
            }
        }

        companion object {
            inline fun build(
                block: Builder.() -> Unit
            ): AccessibilityConfig {
                // Runs the block on a new Builder; leaving disabledViews unset yields an empty
                // list, so configAccessibility returns immediately.
                return Builder().apply(block).build()
            }
        }
    }
}
