/*
 * Predicate that accepts a card only when both its content and its id pass BaseUtils.isNotEmpty.
 */
package com.didi.casper.core.business

import com.didi.casper.core.base.util.BaseUtils
import com.didi.casper.core.business.model.CACasperCardModel

internal object CardValidityCheck : (CACasperCardModel) -> Boolean {
    override fun invoke(card: CACasperCardModel): Boolean {
        return BaseUtils.isNotEmpty(card.content) && BaseUtils.isNotEmpty(card.id)
    }

}
