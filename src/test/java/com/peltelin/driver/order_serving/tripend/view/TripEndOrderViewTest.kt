/*
 * Checks that `TripEndOrderView.bindOrders` builds one card per order in its order layout and
 * tracks an event with the page type and order id. It also checks that the customer-service button
 * opens the given address and that rebinding with an empty list clears every card.
 */
package com.peltelin.driver.order_serving.tripend.view

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.didichuxing.omega.sdk.Omega
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.tripend.pojo.TripEndOrderInfo
import com.peltelin.driver.util.DensityUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TripEndOrderViewTest {
    @Test
    fun oneCardPerOrderWithGapAndEmptyListClears() {
        val app = RuntimeEnvironment.getApplication()
        val view = TripEndOrderView(app)
        val layout = view.findViewById<LinearLayout>(R.id.trip_end_order_layout)
        // Cleared just before binding, so the last tracked event is the one `bindOrders` reports.
        Omega.clearTrackedEvents()
        view.bindOrders(listOf(TripEndOrderInfo("Order A", "Paid"), TripEndOrderInfo("Order B", "Unpaid")), "trip_end", "https://help.example/cs", "o1")

        assertEquals(2, layout.childCount)
        val card = layout.getChildAt(1)
        assertEquals("Order B", card.findViewById<TextView>(R.id.hhTripEndOrderTitle).text.toString())
        // Cards carry a 10 dp bottom margin, converted to pixels by `DensityUtil`, which keeps a
        // gap between orders.
        assertEquals(DensityUtil.getPxByDp(10f), (card.layoutParams as LinearLayout.LayoutParams).bottomMargin)
        assertEquals(mapOf("page_type" to "trip_end", "order_id" to "o1"), Omega.getTrackedEvents().last().allAttrs)
        card.findViewById<View>(R.id.hhTripEndOrderCustomer).performClick()
        // The click is read back as the next activity started on the application.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://help.example/cs", opened.action to opened.dataString)

        // An empty list with a null address removes all cards rather than leaving the old ones in
        // place.
        view.bindOrders(emptyList(), "trip_end", null, "o1")
        assertEquals(0, layout.childCount)
    }
}
