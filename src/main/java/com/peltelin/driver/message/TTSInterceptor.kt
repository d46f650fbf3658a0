/*
 * Decides whether a message-center text-to-speech announcement is suppressed. The decision
 * combines call state, serving state, the emergency flag, the driver's online status and a
 * speech-allowed check.
 */
package com.peltelin.driver.message

import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.serving.ServingManager
import com.didi.sdk.business.core.carstatus.api.CarStatusProvider
import com.didi.sdk.business.core.msg.api.MsgTTSInterceptorServiceProvider
import com.didi.sdk.tools.utils.audio.SpeechUtils

class TTSInterceptor : MsgTTSInterceptorServiceProvider.IMsgCenterTTSInterceptor() {

    // Intercepts while in a call, while serving (unless emergency), and when offline without speech allowed.
    override fun isIntercepted(isEmergencyType: Boolean): Boolean {
        val context = ContextProviderService.getInstance().appContext
        if (!SpeechUtils.isInCall(context)) {
            // Emergency messages get past this gate even while serving. For example, serving with
            // isEmergencyType true continues to the online check instead of returning true.
            if (!ServingManager.getInstance().isServing() || isEmergencyType) {
                if (!CarStatusProvider.getInstance().isDriverOnline()
                    && !SpeechUtils.isSpeakAllowed(ContextProviderService.getInstance().appContext)) {
                    return true
                }
                // Reached when the driver is online or speech is allowed, so the announcement is
                // not intercepted.
                return false
            }
            return true
        }
        return true
    }

}
