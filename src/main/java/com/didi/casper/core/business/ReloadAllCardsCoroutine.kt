/*
 * Reloads a container's cards in one suspend call: it always runs prepareReload first, then starts
 * the card loader only when the card agent is not empty.
 */
package com.didi.casper.core.business

import kotlinx.coroutines.CoroutineScope

internal class ReloadAllCardsCoroutine(private val container: CACasperFeedContainer) {

    suspend fun invokeWithScope(scope: CoroutineScope) {
        container.prepareReload()
        // When the agent is empty, the call ends here, after the reload was prepared.
        if (container.cardAgent.isEmpty()) {
            return
        }
        container.cardLoader.load()
    }
}
