/*
 * Frames are pulled by calling fetchPcm16kVoiceFrame, not pushed to a listener.
 */
package com.peltelin.driver.order_serving.voiceassistant.interfaces

/** Voice input for recognition: 16 kHz PCM frames between start and stop. */
interface IVoiceDataSource {
    fun start()
    fun stop()
    fun fetchPcm16kVoiceFrame(): ByteArray?
}
