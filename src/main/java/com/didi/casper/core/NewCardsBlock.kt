/*
 * Binds a manager to a list of new cards and, when invoked, returns the manager's processNewCards
 * result for that list.
 */
package com.didi.casper.core

import com.didi.casper.core.business.model.CACasperCardModel
import kotlinx.coroutines.CoroutineScope

internal class NewCardsBlock(
    private val manager: CACasperManager, private val newList: List<CACasperCardModel>
) {
    suspend fun invoke(coroutineScope: CoroutineScope): List<CACasperCardModel?>? =
        manager.processNewCards(newList)
}
