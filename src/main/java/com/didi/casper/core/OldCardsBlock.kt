/*
 * Binds a manager to a list of old cards and, when invoked, returns what the manager's
 * processOldCards gives for that list.
 */
package com.didi.casper.core

import com.didi.casper.core.business.model.CACasperCardModel
import kotlinx.coroutines.CoroutineScope

internal class OldCardsBlock(
    private val manager: CACasperManager, private val oldList: List<CACasperCardModel>
) {
    suspend fun invoke(coroutineScope: CoroutineScope): List<CACasperCardModel?>? =
        manager.processOldCards(oldList)
}
