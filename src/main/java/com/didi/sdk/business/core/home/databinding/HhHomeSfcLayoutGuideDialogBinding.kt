/*
 * Inflates the guide dialog layout and looks up its guideContainer and btnKnown views once.
 */
package com.didi.sdk.business.core.home.databinding

import android.view.LayoutInflater
import android.view.View
import com.didi.sdk.business.core.home.R

/**
 * View binding of layout hh_home_sfc_layout_guide_dialog.
 */
class HhHomeSfcLayoutGuideDialogBinding private constructor(
    val root: View,
    val guideContainer: View,
    val btnKnown: View
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): HhHomeSfcLayoutGuideDialogBinding {
            // No parent is passed, so the root gets layout params only when a caller adds it to a
            // parent.
            val root = inflater.inflate(R.layout.hh_home_sfc_layout_guide_dialog, null, false)
            return HhHomeSfcLayoutGuideDialogBinding(
                root,
                root.findViewById(R.id.guideContainer),
                root.findViewById(R.id.btnKnown)
            )
        }
    }
}
