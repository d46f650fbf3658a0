/*
 * A static helper that colours a window's background and, on request, its status bar with one
 * resolved colour.
 */
package com.didi.sdk.tools.utils

import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object WindowUtils {

    /**
     * Paints the window background with the colour resource; with [statusBar] the status bar
     * takes the same colour. A null window is left alone.
     */
    @JvmStatic
    fun setWindowColor(window: Window?, @ColorRes colorRes: Int, statusBar: Boolean) {
        window ?: return
        // Resolved against the window's context, so the context's theme and resource qualifiers
        // decide the colour.
        val color = ContextCompat.getColor(window.context, colorRes)
        window.setBackgroundDrawable(ColorDrawable(color))
        if (statusBar) {
            // The status bar colour is drawn only when the window draws system bar backgrounds,
            // which this flag turns on.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = color
        }
    }
}
