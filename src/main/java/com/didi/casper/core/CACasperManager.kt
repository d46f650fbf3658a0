/*
 * Drives card rendering for the feed containers. processNewCards runs a RenderCardsLambda over the
 * given cards and then returns only those that pass BatchCardLoadLambda.cardFilter.
 * processOldCards starts a RenderTasksCoroutine and hands back the list it was given. Both run
 * inside coroutineScope, so neither returns before the coroutines started in its scope have
 * finished. Each call builds its own timing holders and an empty duration map.
 */
package com.didi.casper.core

import android.content.Context
import android.view.View
import com.didi.casper.core.base.protocol.CACasperCardProtocol
import com.didi.casper.core.base.protocol.CasperDataProvider
import com.didi.casper.core.business.model.CACasperCardModel
import com.didi.casper.core.business.view.CAFeedCardWrapperView
import com.didi.casper.core.render.CardRenderer
import kotlinx.coroutines.coroutineScope
import kotlin.jvm.internal.Ref

/**
 * Renders cards through its CardRenderer; the first failing card fails the whole batch.
 */
class CACasperManager(
    val context: Context,
    val dataProvider: CasperDataProvider?,
    val cardRenderer: CardRenderer
) {
    // A card without cardId has no template to render: it gets an empty wrapper.
    fun createCardView(card: CACasperCardProtocol): View? = CAFeedCardWrapperView(context)

    // Renders the valid new cards (content and id present) and returns them.
    suspend fun processNewCards(cards: List<CACasperCardModel>): List<CACasperCardModel?>? = coroutineScope {
        // New LongRefs and a new map are made on every call, so one batch's start and max times
        // never leak into the next.
        with(RenderCardsLambda(cards, "processNewCards", this@CACasperManager, Ref.LongRef(), Ref.LongRef(), mutableMapOf())) {
            invoke()
        }
        // Returns a new list holding the same card objects in input order; an empty input gives an
        // empty list.
        cards.filter(BatchCardLoadLambda.cardFilter)
    }

    // Keeps the views of cards already rendered and renders the rest; returns all given cards.
    suspend fun processOldCards(cards: List<CACasperCardModel>): List<CACasperCardModel?>? = coroutineScope {
        RenderTasksCoroutine(cards, this@CACasperManager, Ref.LongRef(), Ref.LongRef(), mutableMapOf()).invokeAsync(this)
        // Returns the caller's own list object, not a copy, so its size and order are unchanged.
        cards
    }
}

/**
 * Only keeps the context it is given.
 */
class CACasperManagerV2(val context: Context)
