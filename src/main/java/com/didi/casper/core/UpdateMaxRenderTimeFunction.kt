package com.didi.casper.core

import com.didi.casper.core.base.protocol.CACasperCardProtocol
import kotlin.jvm.internal.Ref

internal class UpdateMaxRenderTimeFunction(
    private val maxRenderTime: Ref.LongRef,
    private val sdkRenderDurationParams: MutableMap<CACasperCardProtocol, Long>
) : (CACasperCardProtocol, Long) -> Unit {

    override operator fun invoke(cardModel: CACasperCardProtocol, renderDuration: Long) {
        maxRenderTime.element = maxRenderTime.element.coerceAtLeast(renderDuration)
        // Keeps the running maximum and records this card's own duration: durations 5 then 3
        // record 3 for the second card.
        sdkRenderDurationParams[cardModel] = renderDuration
    }
}
