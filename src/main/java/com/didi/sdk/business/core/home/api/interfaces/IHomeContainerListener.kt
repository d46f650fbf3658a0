package com.didi.sdk.business.core.home.api.interfaces

/**
 * Told about changes of the home container that its pages lay out against.
 */
interface IHomeContainerListener {
    /** [height] is the title bar's new height in pixels. */
    fun onTitleBarHeightChanged(height: Int)
}
