package com.didi.casper.core.business

import com.didi.casper.core.business.model.CACasperCardModel

object CACasperFeedCardKeyExtractor6 {
    /**
     * 提取card Key
     */
    fun extractCardKey(it: CACasperCardModel): String {
        // The key is the model's cardKey, returned without any check.
        return it.cardKey
    }
}
