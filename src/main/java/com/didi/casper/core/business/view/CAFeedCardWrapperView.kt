/*
 * A plain FrameLayout wrapper. The JvmOverloads constructor lets it be built from code with just a
 * context, or inflated from a layout with attributes.
 */
package com.didi.casper.core.business.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Holds one card's view in a feed and remembers whether the card was last seen as shown.
 */
class CAFeedCardWrapperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    var show: Boolean = false
}
