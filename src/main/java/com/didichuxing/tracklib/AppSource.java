/*
 * Enum of host apps for the tracker; it has one constant.
 */
package com.didichuxing.tracklib;

/**
 * The app the tracker runs in.
 */
public enum AppSource {
    DIDI_HITCHHIKING
}
