/*
 * Inflates the unavailable-page layout, finds topSpace, and wraps the included view in its own
 * binding, so that view's children are reached through content.
 */
package com.didi.sdk.business.core.sfc.databinding

import android.view.LayoutInflater
import android.view.View
import com.didi.sdk.business.core.sfc.R

/**
 * View binding of layout hh_sfc_fragment_unavailable; [content] binds its included
 * hh_sfc_layout_unavailable_content.
 */
class HhSfcFragmentUnavailableBinding private constructor(
    val root: View,
    val topSpace: View,
    val content: HhSfcLayoutUnavailableContentBinding
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): HhSfcFragmentUnavailableBinding {
            // No parent is passed, so the root's layout params wait until a caller adds it to a
            // parent.
            val root = inflater.inflate(R.layout.hh_sfc_fragment_unavailable, null, false)
            return HhSfcFragmentUnavailableBinding(
                root,
                root.findViewById(R.id.topSpace),
                HhSfcLayoutUnavailableContentBinding.bind(root.findViewById(R.id.content))
            )
        }
    }
}
