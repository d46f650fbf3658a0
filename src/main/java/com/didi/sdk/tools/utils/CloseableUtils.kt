/*
 * Closes a nullable resource, swallowing any Throwable, and returns the same receiver.
 */
package com.didi.sdk.tools.utils

import java.io.Closeable

fun Closeable?.closeQuietly(): Closeable? {
    if (this == null) return null
    try {
        this.close()
    } catch (ignore: Throwable) {
        // ignored
    }
    return this
}
