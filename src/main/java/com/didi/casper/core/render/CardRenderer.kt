/*
 * Declared as a fun interface, so a lambda can serve as the renderer given to CACasperManager.
 * RenderCardLambda calls it on the main thread and stores the returned view, which may be null.
 */
package com.didi.casper.core.render

import android.content.Context
import android.view.View
import com.didi.casper.core.base.protocol.CACasperCardProtocol
import com.didi.casper.core.base.protocol.CasperDataProvider

/**
 * Builds a card's view. The renderer reports its start time through recordStart (which answers the
 * batch start) and its duration through updateMax.
 */
fun interface CardRenderer {
    fun render(
        context: Context,
        card: CACasperCardProtocol,
        dataProvider: CasperDataProvider?,
        recordStart: (CACasperCardProtocol, Long) -> Long,
        updateMax: (CACasperCardProtocol, Long) -> Unit
    ): View?
}
