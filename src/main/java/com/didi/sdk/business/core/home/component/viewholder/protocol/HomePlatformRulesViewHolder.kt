/*
 * Adapts a HomePlatformRulesView to the home list adapter's view holder contract: build creates
 * the view from the parent's context and wraps it, and bind passes the item's ServInfo payload on
 * to that view.
 */
package com.didi.sdk.business.core.home.component.viewholder.protocol

import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.component.widgets.protocol.HomePlatformRulesView
import com.didi.sdk.business.core.home.model.HomePageInfo

class HomePlatformRulesViewHolder(itemView: View) : HHHomeListAdapter.AbsViewHolder(itemView) {

    /**
     * The cast holds only when itemView is a HomePlatformRulesView, as build ensures; any other
     * view throws ClassCastException when the holder is constructed.
     */
    private val rulesView:HomePlatformRulesView = itemView as HomePlatformRulesView

    companion object {
        fun build(root: ViewGroup): HomePlatformRulesViewHolder {
            val itemView = HomePlatformRulesView(root.context)
            return HomePlatformRulesViewHolder(itemView)
        }
    }

    override fun bind(itemData: HomeItemViewType.ItemData, position: Int) {
        // Only TYPE_PLATFORM_RULES items carry the platform rules data; mismatches fail loudly in
        // debug builds.
        if (itemData.type == HomeItemViewType.ItemViewType.TYPE_PLATFORM_RULES
            && itemData.data is HomePageInfo.ServInfo) {
            rulesView.bind(itemData.data as HomePageInfo.ServInfo)
        } else {
            // In non-debug builds a mismatched item is skipped, so the view keeps whatever it last
            // bound.
            if (AppInfoService.instance.isDebug()) {
                throw IllegalStateException("The type(${itemData.type}) mismatch, expect type is ${HomeItemViewType.ItemViewType.TYPE_PLATFORM_RULES}")
            }
        }
    }
}
