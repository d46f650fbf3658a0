/*
 * build hands out a new Task on each call, and every Task reports to the one callback. A Task's
 * only session state is its pending timeout Runnable. startAsr posts it to the main looper. The
 * session ends when the Runnable fires, when cancel or release removes it, or when the next
 * startAsr replaces it.
 */
package com.peltelin.driver.order_serving.voiceassistant.task

import android.os.Handler
import android.os.Looper
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeCallback
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeTask

/** Builds recognize tasks reporting to callback. */
class AssistantRecognizeTask(private val callback: IAssistantRecognizeCallback) {

    fun build(): IAssistantRecognizeTask = Task(callback)

    /** One recognition session at a time, ended by its timeout, a cancel or release (main thread). */
    private class Task(private val callback: IAssistantRecognizeCallback) : IAssistantRecognizeTask {
        private val handler = Handler(Looper.getMainLooper())
        private var timeout: Runnable? = null
        private var bizId = 0
        private var released = false

        override fun startAsr(
            start: Long,
            footPointPageId: String?,
            topPriorityIntent: Int,
            asrRecognizeTimeOut: Int,
            bizId: Int,
            wakeUpWordList: List<String>?,
        ) {
            if (released) return
            // A session that is still running is dropped without onCancel, so a restart reports
            // only the new onStart.
            endSession()
            this.bizId = bizId
            val onTimeout = Runnable {
                // timeout is cleared before the callback runs. A cancel after the timeout, or a
                // startAsr made from inside onTimeout, therefore finds no running session.
                timeout = null
                callback.onTimeout(bizId)
            }
            timeout = onTimeout
            // The delay is in milliseconds: 5000 fires onTimeout after five seconds unless cancel,
            // release or another startAsr removes it first.
            handler.postDelayed(onTimeout, asrRecognizeTimeOut.toLong())
            callback.onStart(bizId)
        }

        override fun cancel(needTokenCallback: Boolean) {
            // Only a running session can be canceled, so a second cancel, or one after the timeout
            // has fired, calls nothing.
            if (endSession() && needTokenCallback) callback.onCancel(bizId)
        }

        override fun release() {
            endSession()
            released = true
        }

        private fun endSession(): Boolean {
            val running = timeout ?: return false
            handler.removeCallbacks(running)
            timeout = null
            return true
        }
    }
}
