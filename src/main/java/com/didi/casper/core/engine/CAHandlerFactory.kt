/*
 * Keeps one in-memory map shared by handler and render-engine registrations, keyed either by
 * protocol Class or by engine-name String. Registering an existing key overwrites its earlier
 * value.
 */
package com.didi.casper.core.engine

import com.didi.casper.core.render.CARenderEngineProtocol
import com.didi.casper.core.render.CARenderEngineProtocolV2

object CAHandlerFactory {
    private val handlers = mutableMapOf<Any, Any>()

    fun registerHandler(handler: Any, protocol: Class<*>) {
        handlers[protocol] = handler
    }

    fun handlerForProtocol(protocol: Class<*>): Any? = handlers[protocol]

    fun registerRenderEngineV2(engine: String, clazz: Class<out CARenderEngineProtocolV2>) {
        handlers[engine] = clazz
    }

    fun registerRenderEngine(engine: String, clazz: Class<out CARenderEngineProtocol>) {
        handlers[engine] = clazz
    }

    /**
     * The safe cast returns null for a missing name.
     */
    fun classForEngineName(engine: String): Class<*>? = handlers[engine] as? Class<*>
}
