/*
 * Callback for a change between shown (true) and hidden (false).
 */
package com.didi.casper.core.base.protocol

interface DisplayStateListener {
    fun onDisplayStateChanged(show: Boolean)
}
