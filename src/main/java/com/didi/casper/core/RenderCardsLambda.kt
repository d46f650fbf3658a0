/*
 * Renders the filtered cards concurrently and suspends until all of them finish. Each kept card
 * goes to a RenderCardLambda built with this scope, which yields a Deferred. Every render gets the
 * same timing refs and duration map.
 */
package com.didi.casper.core

import com.didi.casper.core.business.model.CACasperCardModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll

/**
 * 功能：渲染 Card 列表并等待全部渲染完成
 */
internal class RenderCardsLambda(
    private val cards: List<CACasperCardModel>?,
    private val logFormatter: String,
    private val manager: CACasperManager,
    private val renderStartTime: Ref.LongRef,
    private val maxRenderTime: Ref.LongRef,
    private val sdkRenderDurationParams: MutableMap<CACasperCardModel, Long>
) {
    /**
     * A null card list yields null. toList snapshots the list before filtering. awaitAll fails if
     * any render fails.
     */
    suspend operator fun CoroutineScope.invoke(): List<Unit>? = cards?.toList()?.asSequence()
        ?.filter(BatchCardLoadLambda.cardFilter)
        ?.map(
            RenderCardLambda(
                this@invoke,
                logFormatter,
                manager,
                renderStartTime,
                maxRenderTime,
                sdkRenderDurationParams
            )::invoke
        )
        ?.toList()
        ?.awaitAll()
}
