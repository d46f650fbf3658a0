/*
 * A function object that maps a card to its card key.
 */
package com.didi.casper.core

import com.didi.casper.core.base.protocol.CACasperCardProtocol

internal object CardKeyFunction : (CACasperCardProtocol) -> String? {

    override operator fun invoke(it: CACasperCardProtocol): String? = it.cardKey
}
