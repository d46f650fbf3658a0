/*
 * distinct sends each cardId only once, even when several cards share a template.
 */
package com.didi.casper.core.business

import com.didi.casper.core.business.model.CACasperCardModel

/**
 * Fetches the cards' content by cardId and stores each returned content in its card; a failed
 * request throws.
 */
suspend fun downloadCardContents(cards: List<CACasperCardModel>) {
    val contents = cardRequest(
        cards.map { it.cardId }.distinct(),
        httpHandler = CACasperPreviewManager.netAdapter()
    ).getOrThrow()
    // Every card with a given cardId gets the same content object. Cards missing from the answer
    // keep their earlier content.
    cards.forEach { card ->
        contents[card.cardId]?.let { card.content = it }
    }
}
