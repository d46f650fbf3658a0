/*
 * Relays three kinds of push message (order cancelled, order paid, travel cancelled) from the
 * BusinessApi push registry to every registered OnTravelPushListener. The three push listeners are
 * registered with the registry on each registerListener call, and unregistered only when the
 * listener set becomes empty. Each dispatch loops over a toList snapshot, so a listener may
 * register or unregister during its callback.
 */
package com.didi.sdk.business.core.sfc.home.util.push

import com.didi.sdk.business.api.push.BusinessApi
import com.didi.sdk.business.core.sfc.home.util.push.listener.OrderCancelledDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.listener.OrderPayMsgDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.listener.TravelCancelMsgDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderCancelModel
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderPaidModel
import com.didi.sdk.business.core.sfc.home.util.push.model.TravelCancelModel
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object SFCTravelPushManager {
    /**
     * A set backed by ConcurrentHashMap, which allows adds and removes from several threads
     * without extra locking. Adding a listener twice keeps a single entry.
     */
    private val travelPushListeners: MutableSet<OnTravelPushListener> =
        Collections.newSetFromMap(ConcurrentHashMap<OnTravelPushListener, Boolean>())

    private val orderCancelledDiPushListener = OrderCancelledDiPushListener {
        for (travelPushListener in travelPushListeners.toList()) {
            travelPushListener.onReceiveOrderCancel(it)
        }
    }

    private val orderPayMsgDiPushListener = OrderPayMsgDiPushListener {
        for (travelPushListener in travelPushListeners.toList()) {
            travelPushListener.onReceiveOrderPaid(it)
        }
    }

    private val travelCancelMsgDiPushListener = TravelCancelMsgDiPushListener {
        for (travelPushListener in travelPushListeners.toList()) {
            travelPushListener.onReceiveTravelCancel(it)
        }
    }

    /**
     * Delivers a travel cancel to the same listeners directly, without any push message arriving.
     */
    fun notifyTravelCancel(model: TravelCancelModel) {
        for (travelPushListener in travelPushListeners.toList()) {
            travelPushListener.onReceiveTravelCancel(model)
        }
    }

    fun registerListener(listener: OnTravelPushListener) {
        travelPushListeners.add(listener)
        // Straight after add the set holds at least the new listener, so these registry calls run
        // on every registration.
        if (travelPushListeners.isNotEmpty()) {
            BusinessApi.diPushRegistry.register(orderCancelledDiPushListener)
            BusinessApi.diPushRegistry.register(orderPayMsgDiPushListener)
            BusinessApi.diPushRegistry.register(travelCancelMsgDiPushListener)
        }
    }

    fun unregisterListener(listener: OnTravelPushListener) {
        travelPushListeners.remove(listener)
        // Removing a listener that was never added still unregisters all three once the set is
        // empty.
        if (travelPushListeners.isEmpty()) {
            BusinessApi.diPushRegistry.unregister(orderCancelledDiPushListener)
            BusinessApi.diPushRegistry.unregister(orderPayMsgDiPushListener)
            BusinessApi.diPushRegistry.unregister(travelCancelMsgDiPushListener)
        }
    }

    /**
     * Each callback has an empty default body, so implementers override only the events they
     * handle.
     */
    interface OnTravelPushListener {

        fun onReceiveTravelCancel(model: TravelCancelModel) {
            //Did nothing.
        }

        fun onReceiveOrderCancel(model: OrderCancelModel) {
            //Did nothing.
        }


        fun onReceiveOrderPaid(model: OrderPaidModel) {
            //Did nothing.
        }
    }
}
