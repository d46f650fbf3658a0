/*
 * Every call carries a bizId, so one listener can tell sessions apart.
 */
package com.peltelin.driver.order_serving.voiceassistant.interfaces

/** Hears a recognize task's session: started, timed out with no result, or canceled. */
interface IAssistantRecognizeCallback {
    fun onStart(bizId: Int)
    fun onTimeout(bizId: Int)
    fun onCancel(bizId: Int)
}
