/*
 * Implements ITrace by passing toggle and experiment lookups to ApolloSdk and events to OmegaSDK,
 * keeping no state of its own. The two experiment-value lookups return the caller's default when
 * the experiment is null or not hit.
 */
package com.didi.drn.trace

import com.didichuxing.apollo.sdk.ApolloSdk
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.facebook.drn.api.ITrace

class DRNTraceImpl : ITrace {
    override fun getApolloStatus(key: String, defaultStatus: Boolean): Boolean {
        return ApolloSdk.getToggle(key, defaultStatus).isHit
    }

    override fun getApolloExperimentIntValue(toggleKey: String, paramKey: String, defaultExperimentValue: Int): Int {
        var result = defaultExperimentValue
        val experiment = ApolloSdk.getExperiment(toggleKey)
        if (experiment != null) {
            if (experiment.isHit) {
                // The current result is passed as the param lookup's default, and the value is
                // cast with as Int, which throws if the stored value is not an Int.
                result = experiment.experiment.getParam(paramKey, result) as Int
            }
        }
        return result
    }

    override fun getApolloExperimentStringValue(toggleKey: String, paramKey: String, defaultExperimentValue: String): String {
        var result = defaultExperimentValue
        val experiment = ApolloSdk.getExperiment(toggleKey)
        if (experiment != null) {
            if (experiment.isHit) {
                result = experiment.experiment.getParam(paramKey, result) as String
            }
        }
        return result
    }

    override fun hitGroup(toggleKey: String): String {
        val etp = ApolloSdk.getExperiment(toggleKey)
        // A group name is returned only for a hit experiment whose experiment body is non-null;
        // any other case gives an empty string.
        if (etp != null && etp.isHit) {
            if (etp.experiment != null) {
                return etp.experiment.hitGroup
            }
        }
        return ""
    }
    override fun trace(eventId: String, attrs: Map<String, Any?>) {
        OmegaSDK.trackEvent(eventId, attrs)
    }
}
