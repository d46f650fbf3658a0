/*
 * Builds a platform AlertDialog from a DialogInfo and shows it at once; when showTime is positive,
 * it also schedules the dismissal on the main looper.
 */
package com.didi.sdk.business.api

import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo

/** Shows server-described dialogs: the title and up to three buttons, each closing the dialog. */
class DialogManager private constructor() {

    fun showDialog(context: Context, info: DialogInfo) {
        val builder = AlertDialog.Builder(context).setTitle(info.title)
        // List position picks the slot: first is positive, second negative, third neutral, and any
        // beyond the third are skipped. A null list gives a dialog with only a title.
        info.button?.forEachIndexed { index, button ->
            when (index) {
                0 -> builder.setPositiveButton(button.text, null)
                1 -> builder.setNegativeButton(button.text, null)
                2 -> builder.setNeutralButton(button.text, null)
            }
        }
        val dialog = builder.show()
        // Example: showTime 3000 posts dismiss() to run three seconds after show.
        if (info.showTime > 0) {
            Handler(Looper.getMainLooper()).postDelayed({ dialog.dismiss() }, info.showTime.toLong())
        }
    }

    companion object {
        private val INSTANCE = DialogManager()

        @JvmStatic
        fun instance(): DialogManager = INSTANCE
    }
}
