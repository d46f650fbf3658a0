/*
 * Inflates the head-icon item layout and exposes its HeadIconImageView; the caller decides whether
 * the root joins the parent.
 */
package com.didi.sdk.business.core.statedetection.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.core.statedetection.widget.HeadIconImageView
import com.peltelin.driver.R

/**
 * View binding of layout hh_state_detection_item_commom_head_icon.
 */
class HhStateDetectionItemCommomHeadIconBinding private constructor(
    val root: View,
    val ivHeadIcon: HeadIconImageView
) {
    companion object {
        @JvmStatic
        fun inflate(
            inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
        ): HhStateDetectionItemCommomHeadIconBinding {
            // Inflated against the parent so the root gets layout params suited to it, but the
            // inflater never attaches it.
            val root = inflater.inflate(R.layout.hh_state_detection_item_commom_head_icon, parent, false)
            // With a null parent, nothing is attached even when attaching is requested.
            if (attachToParent) parent?.addView(root)
            return HhStateDetectionItemCommomHeadIconBinding(root, root.findViewById(R.id.ivHeadIcon))
        }
    }
}
