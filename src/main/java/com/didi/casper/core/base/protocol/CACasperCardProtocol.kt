package com.didi.casper.core.base.protocol

import com.didi.casper.core.business.model.CACasperCardModel

/**
 * The card protocol and the card model are one card under two names.
 */
typealias CACasperCardProtocol = CACasperCardModel
