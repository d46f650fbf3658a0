/*
 * Adds the call that opens a session, tagged with bizId, to IRecognizeTask's cancel and release.
 */
package com.peltelin.driver.order_serving.voiceassistant.interfaces

interface IAssistantRecognizeTask : IRecognizeTask {
    fun startAsr(
        start: Long,
        footPointPageId: String?,
        topPriorityIntent: Int,
        asrRecognizeTimeOut: Int,
        bizId: Int,
        wakeUpWordList: List<String>?,
    )
}
