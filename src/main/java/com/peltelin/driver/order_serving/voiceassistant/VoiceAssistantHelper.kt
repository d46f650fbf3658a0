/*
 * Stateless helper around the voice-assistant recognition task: it builds a task around a
 * callback, creates an audio source, and forwards start, cancel and release calls to a given task.
 * Every perform method treats a null task as a no-op, so callers may pass a task that was never
 * created.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeCallback
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeTask
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IRecognizeTask
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IVoiceDataSource
import com.peltelin.driver.order_serving.voiceassistant.task.AssistantRecognizeTask

object VoiceAssistantHelper {
    const val TAG = "VoiceAssistantHelper -> "

    fun createAssistantRecognizeTask(callback: IAssistantRecognizeCallback): IAssistantRecognizeTask {
        // Returns the result of build(), not the constructed task itself.
        return AssistantRecognizeTask(callback).build()
    }

    fun createAudioSource(): IVoiceDataSource? {
        return DefaultAudioSource.create()
    }

    fun performStartAsr(
        task: IAssistantRecognizeTask?,
        start: Long,
        footPointPageId: String?,
        topPriorityIntent: Int,
        asrRecognizeTimeOut: Int,
        bizId: Int,
        wakeUpWordList: List<String>?,
    ) {
        task?.startAsr(
            start,
            footPointPageId,
            topPriorityIntent,
            asrRecognizeTimeOut,
            bizId,
            wakeUpWordList
        )
    }

    fun performCancelTask(task: IRecognizeTask?, needTokenCallback: Boolean) {
        task?.cancel(needTokenCallback)
    }

    fun performRelease(task: IRecognizeTask?) {
        task?.release()
    }
}
