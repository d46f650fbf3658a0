/*
 * Keeps each bundle's current version in a concurrent map. update decides whether a bundle moves,
 * records the new version, and always reports the outcome to the callback.
 */
package com.draberio.bundle.manager.core

import com.draberio.bundle.manager.util.Logger
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the version each bundle is at. update moves a bundle to the given version and tells the
 * callback whether it moved: a bundle already at that version stays unless forced.
 */
object BundleManager {

    private val versions = ConcurrentHashMap<String, String>()

    fun update(name: String, version: String, force: Boolean, callback: (Boolean) -> Unit) {
        // If the map holds a to 1.0, update(a, 1.0, false) gives false and update(a, 1.1, false)
        // gives true. An unknown name is null, so it counts as a move.
        val updated = force || versions[name] != version
        if (updated) {
            versions[name] = version
            Logger.info("update $name to $version")
        }
        // Runs synchronously on the caller's thread, whether or not the bundle moved.
        callback(updated)
    }
}
