/*
 * Holds the card predicate that processNewCards applies to choose which input cards it returns.
 */
package com.didi.casper.core

import com.didi.casper.core.business.CardValidityCheck
import com.didi.casper.core.business.model.CACasperCardModel

internal object BatchCardLoadLambda {
    // Only cards with content and id are loaded.
    val cardFilter: (CACasperCardModel) -> Boolean = CardValidityCheck
}
