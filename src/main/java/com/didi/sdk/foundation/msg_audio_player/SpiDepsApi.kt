/*
 * Static helpers forward audio-message playback and the driver API URL lookup to shared TTS and
 * request-environment services, each fetched on first use and then reused.
 */
package com.didi.sdk.foundation.msg_audio_player

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.api.TTService
import com.didi.sdk.business.api.TTServiceProvider

class SpiDepsApi {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so getInstance runs once even when threads race
         * on first use.
         */
        private val ttsServiceDelegate = lazy {
            TTService.getInstance()
        }
        private val reqEnvDelegate = lazy {
            RequestEnvService.getInstance()
        }

        private fun getTtsService() = ttsServiceDelegate.value
        private fun getReqEnv() = reqEnvDelegate.value


        @JvmStatic
        fun getApiV1DriverUrl() = getReqEnv().getApiV1DriverUrl()

        @JvmStatic
        fun playTtsFromTrip(voiceData: ByteArray, @TTServiceProvider.Priority priority: Int,
                            listener: TTServiceProvider.Listener, msgId: String, extInfo: String?) =
                getTtsService().playTts(voiceData, priority, listener, msgId, extInfo)

        /**
         * Forwards exactly as playTtsFromTrip does; only the entry-point name differs.
         */
        @JvmStatic
        fun playTtsFromDmc(voiceData: ByteArray, @TTServiceProvider.Priority priority: Int,
                            listener: TTServiceProvider.Listener, msgId: String, extInfo: String?) =
                getTtsService().playTts(voiceData, priority, listener, msgId, extInfo)

        /**
         * Fetches the service through getInstance on every call rather than through the cached
         * delegate.
         */
        @JvmStatic
        fun cancelTtsTask(taskId: Int) = TTService.getInstance().cancelTtsTask(taskId)
    }

}
