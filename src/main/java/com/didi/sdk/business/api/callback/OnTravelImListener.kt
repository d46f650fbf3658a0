/*
 * Declares a single callback that receives an updated unread count.
 */
package com.didi.sdk.business.api.callback

interface OnTravelImListener {
    fun onUnreadCountChanged(count: Int)
}
