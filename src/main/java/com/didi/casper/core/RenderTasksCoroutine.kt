/*
 * Renders, in parallel on the main dispatcher, each card in a snapshot of the list whose view is
 * still null, assigning the result to that card's view. The shared start-time and max-time refs
 * and the duration map go to the renderer callbacks; the call suspends until every render
 * finishes.
 */
package com.didi.casper.core

import com.didi.casper.core.base.protocol.CACasperCardProtocol
import com.didi.casper.core.base.protocol.CasperDataProvider
import com.didi.casper.core.render.CardRenderer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlin.jvm.internal.Ref

internal class RenderTasksCoroutine(
    private val cards: List<CACasperCardProtocol>?,
    private val manager: CACasperManager,
    private val renderStartTime: Ref.LongRef,
    private val maxRenderTime: Ref.LongRef,
    private val sdkRenderDurationParams: MutableMap<CACasperCardProtocol, Long>
) {

    /**
     * Returns null when cards is null, and an empty list when no card lacks a view.
     */
    suspend fun invokeAsync(coroutineScope: CoroutineScope): List<Unit>? {
        // Filtering happens on a copy, so changes to the list during rendering don't affect which
        // cards are launched.
        return cards?.toList()?.asSequence()?.filter { card ->
            card.view == null
        }?.map {
            // Each task starts at once; awaitAll rethrows the first failure.
            coroutineScope.async(context = Dispatchers.Main,
                start = CoroutineStart.DEFAULT) {
                // Cards without an id get a locally created view, the rest go through the renderer
                it.view = if (it.cardId.isNullOrEmpty()) {
                    manager.createCardView(it)
                } else {
                    manager.cardRenderer.render(
                        manager.context, it,
                        manager.dataProvider, RecordStartTimeFunction(renderStartTime),
                        UpdateMaxRenderTimeFunction(maxRenderTime, sdkRenderDurationParams)
                    )
                }
            }
        }?.toList()?.awaitAll()
    }
}
