/*
 * Shows a card with an icon, a title and a nested list of orders, each order row drawn by
 * SelectorOrderViewBinder. onCreateViewHolder inflates the card layout and wraps its binding in a
 * ViewHolder. onBindViewHolder stops early on a null or empty order list. Otherwise it records an
 * info track event, fills the header, wires the card click and gives the nested RecyclerView a
 * fresh adapter holding the orders. A card click records a click track event and opens the order
 * selector.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.commonblock

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.orderselector.api.OrderSelectorApi
import com.didi.sdk.business.core.statedetection.data.StateDetectSelectorOrderListResponse
import com.didi.sdk.business.core.statedetection.databinding.HhStateDetectionItemCommonCyborgOrderCardLayoutBinding
import com.didi.sdk.business.core.statedetection.track.StateDetectBigCardTrack
import com.didi.sdk.tools.widgets.recyclerview.KfLinearLayoutManager
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

class CommonCyborgOrderViewBinder(private val mContext: Context) :
    ItemViewBinder<StateDetectSelectorOrderListResponse.Data, CommonCyborgOrderViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding =
            HhStateDetectionItemCommonCyborgOrderCardLayoutBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: StateDetectSelectorOrderListResponse.Data) {
        // A null or empty order list returns before tracking or any view setup, leaving the
        // holder's views untouched.
        val orders = item.orders ?: return
        if (orders.isEmpty()) {
            return
        }
        // The info event fires once for each bind that gets past the empty check.
        StateDetectBigCardTrack.infoTrack()
        // Each bound card gets its own adapter and item list.
        val multiTypeAdapter = MultiTypeAdapter()
        val items = ArrayList<Any>()
        multiTypeAdapter.register(
            StateDetectSelectorOrderListResponse.SelectorOrder::class.java,
            SelectorOrderViewBinder(mContext)
        )
        val binding = holder.binding
        binding.ivHeadIcon.loadImage(item.iconUrl)
        binding.title.text = item.title

        binding.card.setOnClickListener {
            onCardClick(it)
        }

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = KfLinearLayoutManager(mContext)
        recyclerView.isFocusableInTouchMode = false
        recyclerView.adapter = multiTypeAdapter

        // Every order except the last one shows a divider
        orders.forEachIndexed { index, selectorOrder ->
            selectorOrder.showDivider = index != orders.lastIndex
        }

        items.clear()
        items.addAll(orders)
        // The divider flags are set on the order objects before they are handed to the adapter, so
        // they are already in place when the nested rows bind.
        multiTypeAdapter.items = items
        multiTypeAdapter.notifyDataSetChanged()
    }

    private fun onCardClick(view: View) {
        StateDetectBigCardTrack.clickTrack()
        val orderSelectorApi = OrderSelectorApi.getInstance()
        // The safe cast passes null to show when the binder was built with a Context that is not
        // an Activity.
        orderSelectorApi.show(mContext as? Activity)
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the card's views directly.
     */
    class ViewHolder(val binding: HhStateDetectionItemCommonCyborgOrderCardLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
