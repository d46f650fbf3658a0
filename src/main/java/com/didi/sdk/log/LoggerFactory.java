/*
 * Builds a new Logger on every call; nothing is cached.
 */
package com.didi.sdk.log;

/**
 * Hands out loggers that write to the Android log under the given tag.
 */
public class LoggerFactory {

    public static Logger getLogger(String tag) {
        return new Logger(tag);
    }
}
