package com.didi.casper.core.business

import android.graphics.Rect
import com.didi.casper.core.base.protocol.CACasperMonitor
import com.didi.casper.core.base.protocol.DisplayStateListener
import com.didi.casper.core.base.util.BaseUtils
import com.didi.casper.core.business.view.CAFeedCardWrapperView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Re-checks which cards are visible inside the container and dispatches
 * "displayStatusDidChange" for every card whose display state changed.
 */
internal class DisplayStateChangeTask(private val pageDisplay: Boolean, private val container: CACasperFeedContainerV2) {

    suspend fun invokeWithScope(scope: CoroutineScope) {
        // Waits 200 ms before measuring; a cancellation during this wait is thrown before the try
        // block, so it is neither logged nor caught here.
        delay(200)
        val localVisibleRect = Rect()
        // When the page is not displayed no bounds are measured, and every card is treated as
        // hidden below.
        if (pageDisplay) {
            container.feedView.getGlobalVisibleRect(localVisibleRect)
        }
        try {
            container.cards.asSequence().filter { BaseUtils.isNotNull(it.view()) && BaseUtils.isNotNull(it.id()) }.forEach { card ->
                // Stop the whole pass once the scope has been cancelled
                if (scope.isActive.not()) return
                // The && short-circuits, so with pageDisplay false no view is measured; otherwise
                // the Boolean returned by getLocalVisibleRect decides visibility, and
                // localVisibleRect serves only as its output buffer, overwritten by each card.
                val showStatus = pageDisplay && (card.view()?.getLocalVisibleRect(localVisibleRect) == true)
                val id = card.id() ?: ""
                val wrapperView: CAFeedCardWrapperView? = container.findCardView(id)
                // A missing wrapper counts as changed: null != false is true, and with nowhere to
                // store the state, such a card is dispatched again on every pass.
                if (wrapperView?.show != showStatus) {
                    wrapperView?.show = showStatus
                    val param = mapOf("onDisplay" to showStatus)
                    (container.dataProvider as? DisplayStateListener)?.onDisplayStateChanged(showStatus)
                    // Logging and the card dispatch run on the main thread, so the loop suspends
                    // on each changed card until its dispatch returns.
                    withContext(Dispatchers.Main) {
                        CACasperMonitor.log(container.javaClass.simpleName + " displayStatusDidChange id:" + card.id() + " show: " + showStatus)
                        container.cardDispatcher.dispatch(card, "displayStatusDidChange", param)
                    }
                }
            }
        } catch (throwable: Throwable) {
            // Any failure ends the pass and is logged; cancellation thrown inside withContext is
            // passed on.
            CACasperMonitor.log(throwable)
            if (throwable is CancellationException) throw throwable
        }
    }
}
