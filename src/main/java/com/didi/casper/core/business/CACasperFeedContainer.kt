/*
 * CardLoader.load copies cardAgent and passes the copy through processNewCards. It appends each
 * returned card to pages and stores a fresh bean under the card's id. load only appends, so
 * prepareReload has to run before a reload to avoid duplicate pages.
 */
package com.didi.casper.core.business

import android.view.View
import com.didi.casper.core.CACasperManager
import com.didi.casper.core.business.model.CACasperCardModel

/**
 * V1 feed: cardAgent holds the feed's cards, cardLoader renders them into pages, and each loaded
 * card keeps a bean with its last display state.
 */
class CACasperFeedContainer(
    val containerView: View,
    private val manager: CACasperManager,
    val bridge: CACasperCardEventRouter
) {
    class ScrollCardBean(val card: CACasperCardModel) {
        var isShow: Boolean = false
    }

    fun interface Listener {
        fun cardDidShow(bean: ScrollCardBean?)
    }

    var listener: Listener? = null
    val cardAgent = mutableListOf<CACasperCardModel>()
    val pages = mutableListOf<CACasperCardModel>()
    val cardLoader = CardLoader()
    /**
     * Keyed by card id. A later card with the same id replaces the earlier bean, and a card
     * without an id gets no bean.
     */
    private val beans = mutableMapOf<String, ScrollCardBean>()

    fun findScrollCardBean(id: String): ScrollCardBean? = beans[id]

    fun prepareReload() {
        pages.clear()
        beans.clear()
    }

    inner class CardLoader {
        suspend fun load() {
            // toList snapshots cardAgent, so changes to it while this call is suspended do not
            // alter the batch being rendered.
            manager.processNewCards(cardAgent.toList())?.filterNotNull()?.forEach { card ->
                pages += card
                card.id?.let { beans[it] = ScrollCardBean(card) }
            }
        }
    }
}
