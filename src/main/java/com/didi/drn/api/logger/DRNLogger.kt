/*
 * Implementations receive each log line as one finished string.
 */
package com.didi.drn.api.logger

/**
 * Where DRN's log lines go.
 */
interface DRNLogger {
    fun log(msg: String)
}
