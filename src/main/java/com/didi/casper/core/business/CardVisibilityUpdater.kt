/*
 * Compares each page's current visibility with the isShow flag cached on its scroll-card bean, and
 * acts only on changes. A change updates the flag, calls the listener's cardDidShow if the card is
 * now visible, then sends the event through the container's bridge.
 */
package com.didi.casper.core.business

import android.graphics.Rect
import com.didi.casper.core.base.protocol.CACasperMonitor
import com.didi.casper.core.base.util.BaseUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Recomputes whether each card is visible inside the container and, for every card
 * whose state changed, dispatches "displayStatusDidChange" on the main thread.
 */
class CardVisibilityUpdater(
    private val pageDisplay: Boolean,
    private val container: CACasperFeedContainer
) {
    suspend fun CoroutineScope.runInScope() {
        val rect = Rect()
        if (pageDisplay) {
            // When the page is not displayed, this read is skipped and every card counts as
            // hidden.
            container.containerView.getGlobalVisibleRect(rect)
        }
        // The first exception ends the pass for all remaining cards; it is logged, and only a
        // cancellation is rethrown.
        runCatching {
            container.pages.asSequence().filter {
                BaseUtils.isValid(it.view) && BaseUtils.isValid(it.id)
            }.forEach {
                val cardView = it.view
                val id = it.id ?: ""
                val show = if (pageDisplay && cardView != null) {
                    // True when any part of the card is on screen; the call also overwrites rect.
                    cardView.getLocalVisibleRect(rect)
                } else {
                    false
                }
                val cacheScrollCardBean = container.findScrollCardBean(id)
                // With no cached bean, null never equals show, so the event is sent on every pass.
                if (cacheScrollCardBean?.isShow == show) {
                    return@forEach
                }
                cacheScrollCardBean?.isShow = show
                val map = mapOf("onDisplay" to show)
                // For example, cached false and now true calls cardDidShow; a change from true to
                // false only dispatches the event.
                if (show) {
                    container.listener?.cardDidShow(cacheScrollCardBean)
                }
                withContext(Dispatchers.Main) {
                    CACasperMonitor.log("${container.javaClass.simpleName} displayStatusDidChange id:${it.id} show: $show")
                    container.bridge.dispatchEvent(
                        it,
                        "displayStatusDidChange",
                        map
                    )
                }
            }
        }.onFailure {
            CACasperMonitor.log(it)
            // Rethrowing keeps coroutine cancellation working, since runCatching would otherwise
            // swallow it.
            if (it is CancellationException) throw it
        }
    }
}
