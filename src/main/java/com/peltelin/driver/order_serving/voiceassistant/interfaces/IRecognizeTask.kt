/*
 * The stop half of a recognize task, which IAssistantRecognizeTask extends with its start call.
 */
package com.peltelin.driver.order_serving.voiceassistant.interfaces

interface IRecognizeTask {
    /** Stops recognizing; with needTokenCallback the callback hears of the cancel. */
    fun cancel(needTokenCallback: Boolean)

    /** Stops for good; the task starts no more. */
    fun release()
}
