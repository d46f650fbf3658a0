/*
 * Holds a V2 feed's cards and finds each card's wrapper by searching the feed's view tree.
 */
package com.didi.casper.core.business

import android.view.View
import com.didi.casper.core.base.protocol.CasperDataProvider
import com.didi.casper.core.business.model.CACasperCardModel
import com.didi.casper.core.business.view.CAFeedCardWrapperView

/**
 * V2 feed: each card's view sits in a CAFeedCardWrapperView tagged with the card's id.
 */
class CACasperFeedContainerV2(
    val feedView: View,
    val dataProvider: CasperDataProvider?,
    val cardDispatcher: CACasperCardEventRouter
) {
    val cards = mutableListOf<CACasperCardModel>()

    /**
     * findViewWithTag compares tags with equals, so the wrapper's tag must equal the id string. A
     * tagged view that is not a wrapper gives null.
     */
    fun findCardView(id: String): CAFeedCardWrapperView? =
        feedView.findViewWithTag<View>(id) as? CAFeedCardWrapperView
}
