/*
 * Checks the microphone feed and the recognize-task lifecycle of `VoiceAssistantHelper`.
 * `AudioRecordManager` is a shared singleton, so `tearDown` stops recording and no later test
 * starts with the microphone running.
 */
package com.peltelin.driver.order_serving.voiceassistant

import android.os.Looper
import com.didi.sdk.audiorecorder.AudioRecordManager
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeCallback
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VoiceAssistantTest {
    private val mic = AudioRecordManager.getInstance()

    @After
    fun tearDown() = mic.stopRecord()

    // The audio source gives the microphone's frames while started, nothing once stopped
    @Test
    fun audioSourceGivesFramesWhileRecording() {
        // Stopped first so `createAudioSource` sees no recording and returns null.
        mic.stopRecord()
        assertNull(VoiceAssistantHelper.createAudioSource())
        mic.startRecord()
        val source = VoiceAssistantHelper.createAudioSource()!!
        // A frame recorded before `source.start()` is not kept; only frames after start come back.
        mic.onPcm16kRecorded(byteArrayOf(0), 1)
        source.start()
        mic.onPcm16kRecorded(byteArrayOf(1, 2), 2)
        assertArrayEquals(byteArrayOf(1, 2), source.fetchPcm16kVoiceFrame())
        source.stop()
        // After `stop`, new frames are dropped and fetching gives null.
        mic.onPcm16kRecorded(byteArrayOf(3), 1)
        assertNull(source.fetchPcm16kVoiceFrame())
    }

    @Test
    fun helperDrivesRecognizeTasks() {
        val events = mutableListOf<String>()
        val task = VoiceAssistantHelper.createAssistantRecognizeTask(object : IAssistantRecognizeCallback {
            override fun onStart(bizId: Int) { events += "start:$bizId" }
            override fun onTimeout(bizId: Int) { events += "timeout:$bizId" }
            override fun onCancel(bizId: Int) { events += "cancel:$bizId" }
        })
        VoiceAssistantHelper.performStartAsr(task, 0L, null, 0, 500, 7, null)
        // Advancing the main looper by 500 ms lets task 7 time out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        VoiceAssistantHelper.performStartAsr(task, 0L, null, 0, 500, 8, listOf("hi"))
        // Cancelling reports `onCancel` for the running task 8.
        VoiceAssistantHelper.performCancelTask(task, true)
        VoiceAssistantHelper.performRelease(task)
        // After release, and with a null task on the next line, starting produces no further
        // callback.
        VoiceAssistantHelper.performStartAsr(task, 0L, null, 0, 500, 9, null)
        VoiceAssistantHelper.performStartAsr(null, 0L, null, 0, 500, 10, null)
        assertEquals(listOf("start:7", "timeout:7", "start:8", "cancel:8"), events)
    }
}
