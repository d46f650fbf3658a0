/*
 * Binds a MultiTypeAdapter holding a head-icon bean and two order cards into a RecyclerView laid
 * out by hand. It then checks what CommonHeadIconViewBinder and CommonCyborgOrderViewBinder put on
 * screen. A local MockWebServer serves a small PNG so the head icon loads over HTTP. The test
 * checks the card title and the nested order titles, and that dividers show on every row but the
 * last. It also checks that each card keeps its own orders, and that clicking the card opens
 * OrderSelectorDialog and tracks a click event after two show events.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.commonblock

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.orderselector.view.OrderSelectorDialog
import com.didi.sdk.business.core.statedetection.data.CommonHeadIconBean
import com.didi.sdk.business.core.statedetection.data.StateDetectSelectorOrderListResponse
import com.didi.sdk.business.core.statedetection.widget.HeadIconImageView
import com.didichuxing.omega.sdk.Omega
import com.peltelin.driver.R
import com.peltelin.driver.app.MainActivity
import me.drakeet.multitype.MultiTypeAdapter
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class StateDetectionBindersTest {

    private fun order(title: String) = StateDetectSelectorOrderListResponse.SelectorOrder().apply { this.title = title }

    @Test
    fun bindersBindTheirCardsAndCardClickOpensOrderSelector() {
        val server = MockWebServer()
        // A 4x4 bitmap encoded as PNG at quality 100 gives a real image body for the icon request.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        server.enqueue(MockResponse().setBody(Buffer().write(png.toByteArray())))
        server.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val card = StateDetectSelectorOrderListResponse.Data().apply {
            title = "Orders near you"
            orders = listOf(order("To the airport"), order("To the station"))
        }
        val other = StateDetectSelectorOrderListResponse.Data().apply { orders = listOf(order("To the mall")) }
        // The order of the items fixes the child positions used below: 0 is the head icon, 1 is
        // the card and 2 is the other card.
        val adapter = MultiTypeAdapter(listOf(CommonHeadIconBean(server.url("/head.png").toString()), card, other))
        adapter.register(CommonHeadIconBean::class.java, CommonHeadIconViewBinder())
        adapter.register(StateDetectSelectorOrderListResponse.Data::class.java, CommonCyborgOrderViewBinder(activity))
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(FrameLayout(activity).apply { addView(list, 1080, 4000) })
        // Drops the events recorded during activity setup, so the list checked below holds only
        // the binders' events.
        Omega.clearTrackedEvents()
        // The list is measured and laid out explicitly at 1080 by 4000, so all three rows and
        // their nested rows are bound without waiting for a layout pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)

        val cardView = list.getChildAt(1)
        assertEquals("Orders near you", cardView.findViewById<TextView>(R.id.title).text.toString())
        val orders = cardView.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("To the airport", "To the station"),
            (0 until orders.childCount).map { orders.getChildAt(it).findViewById<TextView>(R.id.hhSelectorOrderTitle).text.toString() })
        // Two orders give VISIBLE then GONE, because the divider is hidden on the last row.
        assertEquals(listOf(View.VISIBLE, View.GONE),
            (0 until orders.childCount).map { orders.getChildAt(it).findViewById<View>(R.id.hhSelectorOrderDivider).visibility })
        // Binding the next card leaves this card's nested list alone.
        assertEquals(card.orders, (orders.adapter as MultiTypeAdapter).items)
        assertEquals(other.orders, (list.getChildAt(2).findViewById<RecyclerView>(R.id.recyclerView).adapter as MultiTypeAdapter).items)

        assertTrue(cardView.findViewById<View>(R.id.card).performClick())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag(OrderSelectorDialog::class.java.name) is OrderSelectorDialog)
        // One show event for each of the two bound cards, then the click event.
        assertEquals(listOf("hh_state_detect_big_card_sw", "hh_state_detect_big_card_sw", "hh_state_detect_big_card_ck"), Omega.getTrackedEvents().map { it.eventId })

        val head = list.getChildAt(0).findViewById<HeadIconImageView>(R.id.ivHeadIcon)
        assertEquals("/head.png", server.takeRequest().path)
        // The image loads off the main thread. Up to 200 tries, each a 10 ms sleep plus a looper
        // idle, give it about two seconds.
        repeat(200) { if (head.drawable == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        assertNotNull(head.drawable)
        server.shutdown()
    }
}
