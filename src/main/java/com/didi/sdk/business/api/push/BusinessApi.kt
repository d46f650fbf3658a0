/*
 * Fans DMC push messages out to listeners in one shared registry. dispatch checks each listener's
 * target types and parses the payload with Gson into the data type that listener's class declares.
 * It then hands the data over, wrapped together with the message type.
 */
package com.didi.sdk.business.api.push

import com.didi.sdk.business.api.push.model.DmcMsg
import com.google.gson.Gson
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.CopyOnWriteArrayList

/** The push side of the business API. */
object BusinessApi {

    @JvmStatic
    val diPushRegistry = DiPushRegistry()

    /** The DMC push listeners; a message goes to each listener whose target types hold its type. */
    class DiPushRegistry {
        private val listeners = CopyOnWriteArrayList<DmcDiPushListener<*>>()
        private val gson = Gson()

        fun register(listener: DmcDiPushListener<*>) {
            // addIfAbsent compares by equals, so registering the same listener twice still
            // delivers each message once.
            listeners.addIfAbsent(listener)
        }

        fun unregister(listener: DmcDiPushListener<*>) {
            listeners.remove(listener)
        }

        /** A DMC message of [msgType] arrived with its JSON [payload]. */
        fun dispatch(msgType: Int, payload: String?) {
            for (listener in listeners) {
                // Target types are asked afresh for every message. A parse failure throws out of
                // dispatch, so listeners later in the list miss that message.
                if (msgType in listener.getTargetMsgTypes()) {
                    @Suppress("UNCHECKED_CAST")
                    deliver(listener as DmcDiPushListener<Any?>, msgType, payload)
                }
            }
        }

        private fun <T> deliver(listener: DmcDiPushListener<T>, msgType: Int, payload: String?) {
            // A null payload skips parsing and delivers null data.
            val data: T? = payload?.let { gson.fromJson<T>(it, dataType(listener.javaClass)) }
            listener.onReceived(DmcMsg(msgType, data))
        }

        /** The T the listener's class gives DmcDiPushListener. */
        private fun dataType(cls: Class<*>): Type {
            // Checks only the interfaces each class declares itself, walking up the superclasses:
            // class A : DmcDiPushListener<Order> gives Order. A listener with no such declaration
            // gets Any, which Gson parses into plain maps and lists.
            var c: Class<*>? = cls
            while (c != null) {
                for (type in c.genericInterfaces) {
                    if (type is ParameterizedType && type.rawType == DmcDiPushListener::class.java) {
                        return type.actualTypeArguments[0]
                    }
                }
                c = c.superclass
            }
            return Any::class.java
        }
    }
}
