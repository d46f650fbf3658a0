/*
 * Creates a render engine from a nullable Class by reflection, giving null on any failure.
 */
package com.didi.casper.core.render

import com.didi.casper.core.base.protocol.CACasperMonitor

/**
 * 根据Class创建renderInstance
 * @return CARenderEngineProtocol: 可空哦
 */
fun Class<*>?.newRenderEngineInstance(): CARenderEngineProtocol? {
    val result = kotlin.runCatching {
        // A null class or a class of another type gives null without any report.
        return@runCatching this?.newInstance() as? CARenderEngineProtocol
    }
    result.exceptionOrNull()?.let { CACasperMonitor.report(it) }
    return result.getOrNull()
}
