/*
 * Inflates a fixed layout into a vertical LinearLayout and fills it from the TripEndOrderInfo
 * given at construction. bind should come first: it stores the page type and order id that every
 * tracked event reads, shows the title and content, and tracks a display event. setCustomerLink
 * then shows or hides the link entry, and a tap on it tracks a click and opens the link.
 */
package com.peltelin.driver.order_serving.tripend.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.tripend.pojo.TripEndOrderInfo

/**
 * A trip-end card of one order: its title and text, and a customer-service link when one is set.
 */
class TripEndOrderCardItemView(private val orderInfo: TripEndOrderInfo, context: Context) :
    LinearLayout(context) {

    private val title: TextView
    private val content: TextView
    private val customer: TextView
    private var omegaPageType: String? = null
    private var orderId: String? = null

    init {
        orientation = VERTICAL
        // attachToRoot true places the layout's views under this view, which is what lets the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.hh_trip_end_order_card_item, this, true)
        title = findViewById(R.id.hhTripEndOrderTitle)
        content = findViewById(R.id.hhTripEndOrderContent)
        customer = findViewById(R.id.hhTripEndOrderCustomer)
    }

    /**
     * Shows the order and tracks the card's display under [omegaPageType] and [orderId], which
     * the customer-service click is tracked under too.
     */
    fun bind(omegaPageType: String, orderId: String?) {
        this.omegaPageType = omegaPageType
        this.orderId = orderId
        title.text = orderInfo.title
        content.text = orderInfo.content
        track("hh_trip_end_order_card_sw")
    }

    /**
     * A null or empty link hides the customer-service entry; otherwise a tap opens the link.
     */
    fun setCustomerLink(link: String?) {
        if (link.isNullOrEmpty()) {
            customer.visibility = View.GONE
            // The listener is cleared too, so a link set on an earlier call does not stay
            // attached.
            customer.setOnClickListener(null)
            return
        }
        customer.visibility = View.VISIBLE
        customer.setOnClickListener {
            track("hh_trip_end_order_customer_ck")
            // The view's context need not be an Activity, and starting an activity from any other
            // context requires FLAG_ACTIVITY_NEW_TASK.
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    private fun track(event: String) {
        // Both values are null until bind runs, so an event tracked before then carries a null
        // page_type and order_id.
        OmegaSDK.trackEvent(event, hashMapOf<String, Any?>("page_type" to omegaPageType, "order_id" to orderId))
    }
}
