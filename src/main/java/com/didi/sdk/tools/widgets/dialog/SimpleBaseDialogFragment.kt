/*
 * Stores a DialogConfig and applies it in two places. setDialogConfig sets the style,
 * cancelability and outside-touch cancel at once. onStart repeats the outside-touch setting and
 * sizes the window once the dialog exists.
 */
package com.didi.sdk.tools.widgets.dialog

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * A DialogFragment whose cancel behaviour, window size and style come from a [DialogConfig].
 */
open class SimpleBaseDialogFragment : DialogFragment() {

    private var dialogConfig: DialogConfig? = null

    /**
     * Applies the config now to what already exists; the window size is applied when the dialog
     * starts. The style counts for dialogs created after this call.
     */
    fun setDialogConfig(config: DialogConfig) {
        dialogConfig = config
        // Passes the fragment's current theme back unchanged, so only the style changes;
        // DialogFragment reads both when it builds the dialog.
        setStyle(config.style, theme)
        isCancelable = config.cancelable
        // Before the dialog is created this is null and skipped; onStart applies the setting
        // later.
        dialog?.setCanceledOnTouchOutside(config.canceledOnTouchOutside)
    }

    override fun onStart() {
        super.onStart()
        // Without a config the dialog keeps its default size and cancel behaviour.
        val config = dialogConfig ?: return
        dialog?.setCanceledOnTouchOutside(config.canceledOnTouchOutside)
        // After super.onStart the dialog has been shown, so its window exists to take the size.
        dialog?.window?.setLayout(config.width, config.height)
    }

    class DialogConfig private constructor(
        val cancelable: Boolean,
        val canceledOnTouchOutside: Boolean,
        val width: Int,
        val height: Int,
        val style: Int
    ) {
        class Builder {
            /**
             * Defaults: cancelable, cancelled by an outside touch, wrapped in both directions,
             * STYLE_NORMAL.
             */
            private var cancelable = true
            private var canceledOnTouchOutside = true
            private var width = ViewGroup.LayoutParams.WRAP_CONTENT
            private var height = ViewGroup.LayoutParams.WRAP_CONTENT
            private var style = DialogFragment.STYLE_NORMAL

            fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

            fun setCanceledOnTouchOutside(cancel: Boolean) = apply { canceledOnTouchOutside = cancel }

            /** Pixels, or MATCH_PARENT (-1) / WRAP_CONTENT (-2). */
            fun setWidth(width: Int) = apply { this.width = width }

            fun setHeight(height: Int) = apply { this.height = height }

            /** One of DialogFragment's STYLE_* values. */
            fun setStyle(style: Int) = apply { this.style = style }

            fun build() = DialogConfig(cancelable, canceledOnTouchOutside, width, height, style)
        }
    }
}
