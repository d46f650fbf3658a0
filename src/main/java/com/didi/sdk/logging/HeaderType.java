package com.didi.sdk.logging;

/**
 * The kind of header a logger writes; a logger without one answers null.
 */
public interface HeaderType {
}
