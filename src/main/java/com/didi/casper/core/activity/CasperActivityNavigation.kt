package com.didi.casper.core.activity

import com.didi.casper.core.engine.CAHandlerFactory

// Null when no handler is registered or it has a different type.
fun getCasperActivityNavigation(): CACasperActivityNavigationHandlerProtocol? {
    // The safe cast returns null rather than throwing ClassCastException on a mismatched handler.
    return CAHandlerFactory.handlerForProtocol(CACasperActivityNavigationHandlerProtocol::class.java) as? CACasperActivityNavigationHandlerProtocol
}
