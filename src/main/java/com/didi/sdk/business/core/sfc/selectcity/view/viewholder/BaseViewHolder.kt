/*
 * Base holder for city-selection list rows, each bound to an ItemData whose type marks the row
 * kind.
 */
package com.didi.sdk.business.core.sfc.selectcity.view.viewholder

import android.view.View
import com.didi.sdk.tools.widgets.recyclerview.BaseRecyclerViewHolder

abstract class BaseViewHolder(itemView: View): BaseRecyclerViewHolder<BaseViewHolder.ItemData>(itemView) {

    /**
     * ViewHolder Data
     */
    interface ItemData {
        val type: Int
        /**
         * The payload is untyped, so each holder must cast it.
         */
        fun getData(): Any?
    }
}
