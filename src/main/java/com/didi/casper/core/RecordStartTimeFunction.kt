/*
 * Latches one render start time into a long holder shared with the caller and returns it for every
 * card.
 */
package com.didi.casper.core

import com.didi.casper.core.base.protocol.CACasperCardProtocol
import kotlin.jvm.internal.Ref

internal class RecordStartTimeFunction(private val renderStartTime: Ref.LongRef) : (CACasperCardProtocol, Long) -> Long {

    // Keeps the first batch start time that is reported.
    override operator fun invoke(card: CACasperCardProtocol, batchRenderStartTime: Long) = renderStartTime.run {
        // Zero means unset: reports of 100 then 250 both return 100, and a reported 0 leaves it
        // unset.
        if (this.element == 0L) {
            this.element = batchRenderStartTime
        }
        this.element
    }
}
