/*
 * Sends all log output through one swappable DRNLogger, which by default drops every message.
 */
package com.didi.drn.util

import com.didi.drn.api.logger.DRNLogger

object Logger {

    private var logger: DRNLogger = object : DRNLogger {
        override fun log(msg: String) {
        }
    }

    /**
     * A null argument keeps the current logger rather than clearing it.
     */
    internal fun setLogger(logger: DRNLogger?) {
        logger?.let {
            this.logger = logger
        }
    }

    fun log(msg: String) {
        logger.log(msg)
    }

    /**
     * Formats as "[ DRN ] tag:-- msg"; loge uses the identical format.
     */
    fun log(tag:String, msg: String) {
        logger.log("[ DRN ] $tag:-- $msg")
    }

    fun loge(tag: String, msg: String) {
        logger.log("[ DRN ] $tag:-- $msg")
    }
}
