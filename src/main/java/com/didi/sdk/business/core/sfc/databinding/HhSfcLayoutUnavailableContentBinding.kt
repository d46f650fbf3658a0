/*
 * Binds a view that is already inflated instead of inflating one; every child is looked up under
 * the given root, and hint is typed only as View.
 */
package com.didi.sdk.business.core.sfc.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.didi.sdk.business.core.sfc.R

/**
 * View binding of layout hh_sfc_layout_unavailable_content.
 */
class HhSfcLayoutUnavailableContentBinding private constructor(
    val root: View,
    val icon: ImageView,
    val message: TextView,
    val hint: View
) {
    companion object {
        @JvmStatic
        fun bind(root: View) = HhSfcLayoutUnavailableContentBinding(
            root,
            root.findViewById(R.id.icon),
            root.findViewById(R.id.message),
            root.findViewById(R.id.hint)
        )
    }
}
