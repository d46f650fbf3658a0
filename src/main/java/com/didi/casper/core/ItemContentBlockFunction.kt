package com.didi.casper.core

import com.didi.casper.core.business.model.CACasperCardModel

// Forwards each card to the captured item content block.
internal class ItemContentBlockFunction(
    private val itemContentBlock: (CACasperCardModel?) -> String
) : (CACasperCardModel?) -> String? {
    /**
     * The block's non-null String result is widened to String? to fit the declared function type.
     */
    override operator fun invoke(model: CACasperCardModel?): String? = itemContentBlock(model)
}
