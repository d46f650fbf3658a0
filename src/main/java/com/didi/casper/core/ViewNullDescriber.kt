/*
 * Reports a card's name and whether its view exists; a null card reports false.
 */
package com.didi.casper.core

import com.didi.casper.core.base.protocol.CACasperCardProtocol

object ViewNullDescriber {
    fun describeView(card: CACasperCardProtocol?): String {
        return "${card?.name} view is not null: ${card?.view != null}"
    }
}
