package com.didi.casper.core

import com.didi.casper.core.base.protocol.CACasperCardProtocol
import com.didi.casper.core.util.RenderInfoUtils
import kotlinx.coroutines.CoroutineScope

internal class RenderViewsByDatasTask(
    private val cards: List<CACasperCardProtocol?>?,
    private val manager: CACasperManagerV2,
) : suspend CoroutineScope.() -> Unit? {

    // Fills in render info only for cards that do not have it yet; null when there are no cards.
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return cards?.forEach {
            // Null entries are skipped and existing render info is kept, so running this again
            // never rebuilds it.
            if (it != null && it.renderInfo == null) {
                it.renderInfo = RenderInfoUtils.buildRenderInfo(manager.context, it)
            }
        }
    }

}
