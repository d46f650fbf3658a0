/*
 * Logs a card's display-status change, then forwards it with the given flags to the container's
 * router as a displayStatusDidChange dispatch.
 */
package com.didi.casper.core.business

import com.didi.casper.core.base.protocol.CACasperMonitor
import com.didi.casper.core.business.model.CACasperCardModel
import kotlinx.coroutines.CoroutineScope

internal class DisplayStatusChangeCoroutine(
        private val container: CACasperStreamContainer,
        private val cardModel: CACasperCardModel,
        private val isShowInWindow: Boolean,
        private val params: Map<String, Boolean>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Logging happens before dispatch, so the entry is written even if routing fails.
        CACasperMonitor.log("${container::class.java.simpleName} displayStatusDidChange id:${cardModel.id} show: $isShowInWindow")
        // isShowInWindow only appears in the log text; the router receives params unchanged.
        CACasperStreamContainer.getRouter(container).dispatch(cardModel, "displayStatusDidChange", params)
    }
}
