/*
 * Exposes recorded 16 kHz PCM voice frames as an IVoiceDataSource by passing start, stop and frame
 * fetching on to a RecordDataBuffer, and create returns null when no buffer can be made.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.peltelin.driver.order_serving.voiceassistant.interfaces.IVoiceDataSource

class DefaultAudioSource private constructor() :
    IVoiceDataSource {
    private var voiceBuffer: RecordDataBuffer? = null

    override fun start() {
        if (voiceBuffer != null) {
            voiceBuffer!!.start()
        }
    }

    override fun stop() {
        if (voiceBuffer != null) {
            voiceBuffer!!.stop()
        }
    }

    /**
     * Returns the next queued frame, or null after a one-second wait with none or while the buffer
     * is stopped.
     */
    override fun fetchPcm16kVoiceFrame(): ByteArray? {
        if (voiceBuffer != null) {
            return voiceBuffer!!.getFrame()
        }
        return null
    }

    companion object {
        fun create(): DefaultAudioSource? {
            val audioBuffer: RecordDataBuffer? = RecordDataBuffer.create()
            if (audioBuffer != null) {
                val audioSource = DefaultAudioSource()
                audioSource.voiceBuffer = audioBuffer
                return audioSource
            }
            return null
        }
    }

}
