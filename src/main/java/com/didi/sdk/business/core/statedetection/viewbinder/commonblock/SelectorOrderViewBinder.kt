/*
 * multitype item binder for one SelectorOrder row. onCreateViewHolder inflates the row and caches
 * its views in ViewHolder. onBindViewHolder copies an order's fields into those views, and the
 * divider follows the showDivider flag set beforehand.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.commonblock

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.statedetection.data.StateDetectSelectorOrderListResponse
import com.peltelin.driver.R
import me.drakeet.multitype.ItemViewBinder

/**
 * One order of the selector card: its title, its text and, unless it is the last, a divider.
 */
class SelectorOrderViewBinder(private val context: Context) :
    ItemViewBinder<StateDetectSelectorOrderListResponse.SelectorOrder, SelectorOrderViewBinder.ViewHolder>() {

    /**
     * Inflated with the parent for layout params but left unattached, because RecyclerView
     * attaches rows itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.hh_state_detection_item_selector_order, parent, false)
        )

    override fun onBindViewHolder(
        holder: ViewHolder, item: StateDetectSelectorOrderListResponse.SelectorOrder
    ) {
        holder.title.text = item.title
        holder.content.text = item.content
        // GONE rather than INVISIBLE, so the last row takes no space for a divider. Every bind
        // sets all three views, so a recycled holder keeps nothing from an earlier order.
        holder.divider.visibility = if (item.showDivider) View.VISIBLE else View.GONE
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.hhSelectorOrderTitle)
        val content: TextView = itemView.findViewById(R.id.hhSelectorOrderContent)
        val divider: View = itemView.findViewById(R.id.hhSelectorOrderDivider)
    }
}
