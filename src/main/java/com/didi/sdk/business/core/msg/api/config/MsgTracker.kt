/*
 * Serves only as a namespace for ITrackerDelegate, which declares no members.
 */
package com.didi.sdk.business.core.msg.api.config

/** Message-center tracking. */
object MsgTracker {
    interface ITrackerDelegate
}
