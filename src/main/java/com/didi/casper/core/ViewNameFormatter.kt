/*
 * Turns a card's name into a string, giving "null" when the card or name is absent.
 */
package com.didi.casper.core

import com.didi.casper.core.base.protocol.CACasperCardProtocol

object ViewNameFormatter {
    fun formatName(card: CACasperCardProtocol?): String {
        return "${card?.name}"
    }
}
