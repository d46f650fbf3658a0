/*
 * An eager singleton, reached through instance(), that shows a DialogFragment tagged "popup_" plus
 * the priority, so priority 3 gives "popup_3".
 */
package com.didi.sdk.business.view

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** Shows popup dialog fragments, tagged by priority. */
class PopupDialogs private constructor() {

    fun show(fragmentManager: FragmentManager, dialog: DialogFragment, priority: Int) {
        dialog.show(fragmentManager, "popup_$priority")
    }

    companion object {
        private val instance = PopupDialogs()

        @JvmStatic
        fun instance(): PopupDialogs = instance
    }
}
