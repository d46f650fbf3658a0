/*
 * Drives SFCTravelPushManager through the shared push registry. Listeners register, three pushes
 * are dispatched, and each listener's Recorder logs one event per callback. After the first
 * listener unregisters, only the second keeps receiving pushes. Once the last listener leaves, no
 * listener gets anything.
 */
package com.didi.sdk.business.core.sfc.home.util.push

import com.didi.sdk.business.api.push.BusinessApi
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderCancelModel
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderPaidModel
import com.didi.sdk.business.core.sfc.home.util.push.model.TravelCancelModel
import org.junit.Assert.assertEquals
import org.junit.Test

class SFCTravelPushManagerTest {
    private class Recorder : SFCTravelPushManager.OnTravelPushListener {
        val events = mutableListOf<String>()
        override fun onReceiveOrderCancel(model: OrderCancelModel) { events += "cancel:${model.oid}" }
        override fun onReceiveOrderPaid(model: OrderPaidModel) { events += "paid:${model.oid}" }
        override fun onReceiveTravelCancel(model: TravelCancelModel) { events += "travel:${model.travelId}" }
    }

    private fun pushAll() {
        // Each push id leads to one listener callback, in this order: order cancel, order paid,
        // then travel cancel. Each payload's id is parsed into the matching model.
        BusinessApi.diPushRegistry.dispatch(0xF1F20, """{"oid":"o1"}""")
        BusinessApi.diPushRegistry.dispatch(0xF1F21, """{"oid":"o2"}""")
        BusinessApi.diPushRegistry.dispatch(0xF1F22, """{"travelId":"t3"}""")
    }

    // Registered listeners receive pushed cancels and payments; none after the last one leaves
    @Test
    fun listenersReceivePushesUntilLastOneLeaves() {
        val first = Recorder()
        val second = Recorder()
        SFCTravelPushManager.registerListener(first)
        SFCTravelPushManager.registerListener(second)
        pushAll()
        assertEquals(listOf("cancel:o1", "paid:o2", "travel:t3"), first.events)

        SFCTravelPushManager.unregisterListener(first)
        pushAll()
        assertEquals(3, first.events.size)
        // second received both rounds of pushes, 3 events plus 3.
        assertEquals(6, second.events.size)

        SFCTravelPushManager.unregisterListener(second)
        pushAll()
        assertEquals(listOf(3, 6), listOf(first.events.size, second.events.size))
    }
}
