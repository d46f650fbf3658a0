/*
 * Nests empty interfaces two and three levels deep, so each is named by its full path, such as
 * AudioRecordBizManagers.TtsService.TtsListener; no level declares any member.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

/** The business services the audio recorder listens to. */
interface AudioRecordServiceConfig {

    interface AudioRecordBizManagers {
        interface BizPassportManager {
            interface LoginStateChangedListener
        }

        interface BizOnlineStateManager {
            interface OnlineStateChangedListener
        }

        interface BizOrderServingManager {
            interface OrderOrStateChangedListener

            interface TravelServingStateChangedListener
        }

        interface TtsService {
            interface TtsListener
        }
    }
}
