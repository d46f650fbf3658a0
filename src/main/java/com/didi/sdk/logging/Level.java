/*
 * Ordinals follow declaration order: INFO 0, WARN 1, ERROR 2.
 */
package com.didi.sdk.logging;

/**
 * Log levels; a log line shows the first letter of the name.
 */
public enum Level {
    INFO,
    WARN,
    ERROR
}
