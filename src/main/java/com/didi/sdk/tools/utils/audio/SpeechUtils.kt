/*
 * Both checks ask the AudioManager anew on every call and cache nothing, so their results follow
 * the live audio state.
 */
package com.didi.sdk.tools.utils.audio

import android.content.Context
import android.media.AudioManager

object SpeechUtils {

    /** True during a phone or VoIP call. */
    @JvmStatic
    fun isInCall(context: Context): Boolean {
        val mode = audioManager(context).mode
        // MODE_IN_COMMUNICATION is the audio mode for VoIP and video calls; MODE_IN_CALL is the
        // mode for telephony.
        return mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION
    }

    /** True when the phone may speak aloud: its ringer is neither silent nor on vibrate. */
    @JvmStatic
    fun isSpeakAllowed(context: Context): Boolean =
        audioManager(context).ringerMode == AudioManager.RINGER_MODE_NORMAL

    private fun audioManager(context: Context) =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
}
