/*
 * A process-wide singleton, created eagerly and reached through getInstance, that shows
 * DialogFragments only after checking the FragmentManager.
 */
package com.didi.sdk.business.view

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows the app's dialog fragments, each under its class name as tag.
 */
class DialogManager private constructor() {

    /**
     * Shows [dialog] in [fragmentManager] unless the manager is missing or has already saved its
     * state (a commit then would be lost). [priority] is the caller's rank for the dialog.
     */
    fun showDialog(fragmentManager: FragmentManager?, dialog: DialogFragment, priority: Int) {
        if (fragmentManager == null || fragmentManager.isStateSaved) {
            return
        }
        // Tagging by class name gives two dialogs of the same class the same tag.
        dialog.show(fragmentManager, dialog.javaClass.name)
    }

    companion object {
        private val INSTANCE = DialogManager()

        @JvmStatic
        fun getInstance(): DialogManager = INSTANCE
    }
}
