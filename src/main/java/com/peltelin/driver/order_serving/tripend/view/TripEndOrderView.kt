/*
 * Inflates a fixed layout into this LinearLayout and fills its inner order container with one card
 * view per trip-end order, each given the page type, order id and customer link passed to
 * bindOrders.
 */
package com.peltelin.driver.order_serving.tripend.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.tripend.pojo.TripEndOrderInfo
import com.peltelin.driver.util.DensityUtil

class TripEndOrderView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val orderLayout: LinearLayout

    init {
        // Inflating with this view as root and attach set to true makes the layout a child here,
        // so the lookup below can find the container.
        LayoutInflater.from(context).inflate(R.layout.hh_trip_end_order_view, this, true)
        orderLayout = findViewById<LinearLayout>(R.id.trip_end_order_layout)
    }

    fun bindOrders(
        orders: List<TripEndOrderInfo>?,
        omegaPageType: String,
        customerLink: String?,
        orderId: String?
    ) {
        // A null or empty list clears the container, but a non-empty list only appends cards after
        // any already present.
        if (orders.isNullOrEmpty()) {
            orderLayout.removeAllViews()
        } else {
            orders.forEach { orderInfo ->
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // 10 dp converted to pixels spaces each card from the next.
                    bottomMargin = DensityUtil.getPxByDp(10f)
                }

                val cardItemView = TripEndOrderCardItemView(orderInfo, context)
                cardItemView.bind(omegaPageType, orderId)
                cardItemView.setCustomerLink(customerLink)
                orderLayout.addView(cardItemView, params)
            }
        }
    }
}
