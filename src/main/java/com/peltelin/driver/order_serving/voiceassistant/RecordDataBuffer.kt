/*
 * Queues 16 kHz PCM frames pushed by the shared AudioRecordManager and hands them out one at a
 * time to a polling reader. start registers the buffer as a consumer and stop unregisters it,
 * while the started flag controls whether reads return anything; frames are kept in arrival order.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.didi.sdk.audiorecorder.AudioRecordManager
import com.didi.sdk.audiorecorder.helper.recorder.Supporter
import com.didi.sdk.business.api.LogService
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class RecordDataBuffer private constructor() : Supporter.Pcm16kConsumer {
    private val cache: LinkedBlockingDeque<ByteArray> = LinkedBlockingDeque()
    private val started: AtomicBoolean = AtomicBoolean(false)

    fun getFrame(): ByteArray? {
        if (started.get()) {
            try {
                // Blocks for up to 1000 ms, and returns null on timeout or if the wait is
                // interrupted.
                return cache.poll(1000, TimeUnit.MILLISECONDS)
            } catch (e: Exception) {
                return null
            }
        }
        return null
    }

    override fun onPcm16kFeed(bytes: ByteArray, length: Int) {
        cache.add(bytes)
    }

    override fun setPcm16kProvider(pcm16kProvider: Supporter.Pcm16kProvider) {
    }

    fun start() {
        // do nothing if already start
        if (started.get()) return

        // Drops frames left from an earlier session before feeding resumes.
        cache.clear()
        LogService.getInstance().info(
            "VoiceAssistantHelper -> ",
            "DefaultAudioSource -> RecordDataBuffer start"
        )
        started.set(true)
        AudioRecordManager.getInstance().addPcm16kConsumer(this)
    }

    fun stop() {
        // do nothing if already stop
        if (!started.get()) return

        LogService.getInstance().info(
            "VoiceAssistantHelper -> ",
            "DefaultAudioSource -> RecordDataBuffer stop"
        )
        started.set(false)
        AudioRecordManager.getInstance().removePcm16kConsumer(this)
        // Cleared after unregistering so frames delivered before removal are discarded.
        cache.clear()
    }

    companion object {
        fun create(): RecordDataBuffer? {
            // Only a recording already in progress can supply frames, so this returns null
            // otherwise, which makes DefaultAudioSource.create return null too.
            if (!AudioRecordManager.getInstance().isRecording()) {
                return null
            }
            return RecordDataBuffer()
        }
    }

}
