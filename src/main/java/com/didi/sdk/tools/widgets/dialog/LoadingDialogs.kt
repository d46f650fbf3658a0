/*
 * Builds a loading dialog but does not show it; callers call show() themselves.
 */
package com.didi.sdk.tools.widgets.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

object LoadingDialogs {

    /** A titleless dialog with a spinner and, when given, the message. */
    @JvmStatic
    fun create(activity: Activity, message: String, cancelable: Boolean): Dialog {
        val content = LinearLayout(activity).apply {
            gravity = Gravity.CENTER
            orientation = LinearLayout.VERTICAL
            addView(ProgressBar(activity))
            // An empty message leaves only the spinner, centred in a vertical layout.
            if (message.isNotEmpty()) addView(TextView(activity).apply { text = message })
        }
        return Dialog(activity).apply {
            // Must come before setContentView; requesting a window feature after content has been
            // added throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(content)
            setCancelable(cancelable)
        }
    }
}
