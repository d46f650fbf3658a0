/*
 * Renders one card as an async child of the caller's scope: invoke sets the card's view from the
 * manager's CardRenderer and then logs the card's status. The timing holders and the duration map
 * are shared by reference across a batch. The renderer's callbacks therefore write into state that
 * every card of that batch sees.
 */
package com.didi.casper.core

import com.didi.casper.core.base.protocol.CACasperMonitor
import com.didi.casper.core.business.model.CACasperCardModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref

/**
 * Starts one card's render on the main thread; the card's view is set when it completes.
 */
internal class RenderCardLambda(
    private val scope: CoroutineScope,
    private val logFormatter: String,
    private val manager: CACasperManager,
    private val renderStartTime: Ref.LongRef,
    private val maxRenderTime: Ref.LongRef,
    private val sdkRenderDurationParams: MutableMap<CACasperCardModel, Long>
) {
    /**
     * Runs on Dispatchers.Main because the renderer builds Android views. An exception from render
     * fails this Deferred, which also fails a non-supervisor parent scope.
     */
    fun invoke(card: CACasperCardModel): Deferred<Unit> = scope.async(Dispatchers.Main) {
        card.view = manager.cardRenderer.render(
            manager.context, card, manager.dataProvider,
            RecordStartTimeFunction(renderStartTime),
            UpdateMaxRenderTimeFunction(maxRenderTime, sdkRenderDurationParams)
        )
        // Logged after the assignment, so the line describes the view just set, even when it is
        // null.
        CACasperMonitor.log("$logFormatter ${CardViewStatusFormatter.describeView(card)}")
    }
}
