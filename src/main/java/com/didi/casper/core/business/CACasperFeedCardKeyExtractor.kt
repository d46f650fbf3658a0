/*
 * Gives feed code a card's key, taken straight from its cardKey.
 */
package com.didi.casper.core.business

import com.didi.casper.core.business.model.CACasperCardModel

object CACasperFeedCardKeyExtractor {
    /**
     * 提取card Key
     */
    fun extractCardKey(it: CACasperCardModel): String {
        return it.cardKey
    }
}
