/*
 * Wraps the toggle SDK's reads. Each read with a listener adds a Watch that holds the state seen
 * then. refresh re-reads every watch and calls its listener only when the allow state flipped, so
 * unchanged toggles stay quiet. init stores the config and runs one refresh.
 */
package com.didi.sdk.business.api

import android.util.Log
import com.didichuxing.apollo.sdk.ApolloExperiment
import com.didichuxing.apollo.sdk.ApolloSdk
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Reads toggles from the toggle SDK. A toggle read with a listener is watched: each refresh reads
 * it again and calls the listener when its state changed.
 */
class ToggleService private constructor() {

    private class Watch(
        val name: String,
        val defaultValue: Boolean,
        val listener: (ApolloExperiment) -> Unit,
        var allowed: Boolean
    )

    /**
     * Copy-on-write lets refresh iterate while getToggle adds watches from another thread.
     */
    private val watches = CopyOnWriteArrayList<Watch>()
    private var config: ApolloConfig? = null

    fun init(config: ApolloConfig) {
        this.config = config
        refresh()
    }

    fun refresh() {
        // The config is only logged here; refresh re-reads the watches even before init.
        config?.let { Log.i(TAG, "refresh ${it.namespace}, params = ${it.params?.invoke()}") }
        for (watch in watches) {
            val toggle = ApolloSdk.getToggle(watch.name, watch.defaultValue)
            if (toggle.allow() != watch.allowed) {
                watch.allowed = toggle.allow()
                watch.listener(toggle)
            }
        }
    }

    fun getToggle(name: String): ApolloExperiment = getToggle(name, false)

    fun getToggle(name: String, defaultValue: Boolean): ApolloExperiment =
        ApolloSdk.getToggle(name, defaultValue)

    fun getToggle(name: String, defaultValue: Boolean, listener: (ApolloExperiment) -> Unit): ApolloExperiment {
        val toggle = getToggle(name, defaultValue)
        // Each call adds a new watch, so reading the same toggle twice with listeners calls both
        // on a change; no method removes a watch.
        watches.add(Watch(name, defaultValue, listener, toggle.allow()))
        return toggle
    }

    companion object {
        private const val TAG = "ToggleService"
        private val service = ToggleService()

        @JvmStatic
        fun getInstance() = service
    }
}
