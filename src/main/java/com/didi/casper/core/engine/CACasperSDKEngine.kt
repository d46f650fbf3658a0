/*
 * Provides a process-wide entry point that holds the SDK configuration and forwards render-engine
 * and handler registration to CAHandlerFactory. One of the two init methods must run before
 * getCACasperConfig is read, because the config field is lateinit. Engine classes are registered
 * by name and later looked up by that name to build instances. Handlers are stored and retrieved
 * by their protocol class.
 */
package com.didi.casper.core.engine

import android.content.Context
import com.didi.casper.core.base.util.BaseUtils
import com.didi.casper.core.cache.CACasperConfig
import com.didi.casper.core.render.CARenderEngineProtocol
import com.didi.casper.core.render.CARenderEngineProtocolV2
import com.didi.casper.core.render.newRenderEngineInstance
import com.didi.casper.core.render.newRenderEngineV2Instance
import com.didi.casper.core.util.CasperConfigStore

object CACasperSDKEngine {
    private lateinit var config: CACasperConfig

    /**
     * Throws UninitializedPropertyAccessException if neither init method has run yet.
     */
    fun getCACasperConfig(): CACasperConfig = config

    fun initSDKEnvironmentWithConfig(cfg: CACasperConfig) {
        config = cfg
    }

    /**
     * Whichever init method runs last replaces the stored config. This one initializes BaseUtils
     * with the context before building the config.
     */
    fun initSDKEnvironmentWithContext(context: Context) {
        BaseUtils.init(context)
        config = CACasperConfig(context)
    }

    fun registerRenderEngineV2(engineName: String, renderEngineClazz: Class<out CARenderEngineProtocolV2>) {
        CAHandlerFactory.registerRenderEngineV2(engineName, renderEngineClazz)
    }

    /**
     * Builds the instance from the class registered under the name. classForEngineName yields null
     * for an unknown name or for an entry that is not a Class.
     */
    fun getRenderEngineV2Instance(engineName: String): CARenderEngineProtocolV2? {
        return CAHandlerFactory.classForEngineName(engineName).newRenderEngineV2Instance()
    }

    fun registerRenderEngine(engineName: String, renderEngineClazz: Class<out CARenderEngineProtocol>) {
        CAHandlerFactory.registerRenderEngine(engineName, renderEngineClazz)
    }

    /**
     * V1 and V2 engines share one name space, so registering both under the same name keeps only
     * the later class.
     */
    fun getRenderEngineInstance(engineName: String): CARenderEngineProtocol? {
        return CAHandlerFactory.classForEngineName(engineName).newRenderEngineInstance()
    }

    fun registerHandler(handler: Any, protocol: Class<*>) {
        CAHandlerFactory.registerHandler(handler, protocol)
    }

    fun handlerForProtocol(protocol: Class<*>): Any? {
        return CAHandlerFactory.handlerForProtocol(protocol)
    }

    /**
     * 写入SDK默认配置
     */
    fun apolloStateUpdate() {
        // Each put writes a default under the group key casper_sdk_config_new, and calling this
        // again rewrites the same six entries.
        CasperConfigStore.put(
          "casper_sdk_config_new",
          "net_preview_interval",
          30
        )
        CasperConfigStore.put(
          "casper_sdk_config_new",
          "net_max_timeout",
          10
        )
        CasperConfigStore.put(
          "casper_sdk_config_new",
          "cache_max_memory_count",
          200
        )
        CasperConfigStore.put(
          "casper_sdk_config_new",
          "cache_max_disk_size",
          200
        )
        CasperConfigStore.put(
          "casper_sdk_config_new",
          "cache_disk_age",
          30
        )
        CasperConfigStore.put(
          "casper_sdk_config_new",
          "cache_ignore_md5",
          false
        )
    }
}
