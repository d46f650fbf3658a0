/*
 * Fans foreground changes out to registered listeners. The copy-on-write list lets listeners be
 * added during a notification without breaking the loop in progress.
 */
package com.didi.sdk.business.api

import java.util.concurrent.CopyOnWriteArrayList

/** The app's foreground state (fed from the activity lifecycle) and its listeners. */
object AppStateServiceProvider {
    const val STATE_BACKGROUND = 0
    const val STATE_FOREGROUND = 1

    private val listeners = CopyOnWriteArrayList<ForegroundStateChangeListener>()

    @JvmStatic
    fun addForegroundStateChangeListener(listener: ForegroundStateChangeListener) {
        // addIfAbsent keeps a listener from being called twice for one change.
        listeners.addIfAbsent(listener)
    }

    /** The app came to the foreground ([STATE_FOREGROUND]) or went to the background. */
    @JvmStatic
    fun setForegroundState(state: Int) {
        // Every call is passed on, even when the state has not changed.
        listeners.forEach { it.onForegroundStateChanged(state) }
    }

    interface ForegroundStateChangeListener {
        fun onForegroundStateChanged(state: Int)
    }
}
