/*
 * Inflates the cyborg order card layout and looks up its head icon, title, card and recyclerView
 * once, so callers reuse them instead of searching again.
 */
package com.didi.sdk.business.core.statedetection.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.statedetection.widget.HeadIconImageView
import com.peltelin.driver.R

/**
 * View binding of layout hh_state_detection_item_common_cyborg_order_card_layout.
 */
class HhStateDetectionItemCommonCyborgOrderCardLayoutBinding private constructor(
    val root: View,
    val ivHeadIcon: HeadIconImageView,
    val title: TextView,
    val card: View,
    val recyclerView: RecyclerView
) {
    companion object {
        @JvmStatic
        fun inflate(
            inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
        ): HhStateDetectionItemCommonCyborgOrderCardLayoutBinding {
            // The parent supplies layout params without attaching the root; attaching is left to
            // the flag below.
            val root = inflater.inflate(
                R.layout.hh_state_detection_item_common_cyborg_order_card_layout, parent, false
            )
            // A null parent skips attaching, and the caller is then responsible for adding the
            // root to a view tree.
            if (attachToParent) parent?.addView(root)
            return HhStateDetectionItemCommonCyborgOrderCardLayoutBinding(
                root,
                root.findViewById(R.id.ivHeadIcon),
                root.findViewById(R.id.title),
                root.findViewById(R.id.card),
                root.findViewById(R.id.recyclerView)
            )
        }
    }
}
