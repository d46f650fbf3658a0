/*
 * Holds only the base view holder type: each subclass implements bind, which receives the item's
 * data and its adapter position.
 */
package com.didi.sdk.business.core.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.home.api.HomeItemViewType

/**
 * Home list parts: every home item holder binds one HomeItemViewType.ItemData.
 */
class HHHomeListAdapter {

    abstract class AbsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(itemData: HomeItemViewType.ItemData, position: Int)
    }
}
