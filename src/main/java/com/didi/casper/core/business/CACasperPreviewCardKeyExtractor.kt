/*
 * Gives preview code a card's key, the same value the feed extractors return.
 */
package com.didi.casper.core.business

import com.didi.casper.core.business.model.CACasperCardModel

object CACasperPreviewCardKeyExtractor {
    /**
     * Returns the model's cardKey as is, without trimming or validation.
     */
    fun extractCardKey(it: CACasperCardModel) :String {
        return it.cardKey
    }
}
