/*
 * Wraps a caller-supplied block as a named function object that maps a possibly null card to a
 * string.
 */
package com.didi.casper.core

import com.didi.casper.core.base.protocol.CACasperCardProtocol

internal class ItemContentFunction(
    private val itemContentBlock: (CACasperCardProtocol?) -> String?
) : (CACasperCardProtocol?) -> String? {

    override operator fun invoke(it: CACasperCardProtocol?): String? {
        return itemContentBlock(it)
    }
}
