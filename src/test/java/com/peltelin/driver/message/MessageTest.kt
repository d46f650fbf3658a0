/*
 * Checks three pieces the driver app wires into its message center. The first is the TTS
 * interception rule. The second is how `SpiDepsApi` playback and cancel calls reach the TTS
 * listener. The third is the card factory that maps each `CardViewType` to a view holder. The
 * audio modes, the serving order and the online flag are shared singletons, so each value set here
 * stays until it is set again.
 */
package com.peltelin.driver.message

import android.content.Context
import android.media.AudioManager
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.didi.sdk.business.api.TTServiceProvider
import com.didi.sdk.business.api.serving.ServingService
import com.didi.sdk.business.api.serving.order.ServingState
import com.didi.sdk.business.core.carstatus.api.CarStatusManager
import com.didi.sdk.business.core.msg.api.MsgTTSInterceptorServiceProvider
import com.didi.sdk.business.core.msg.api.config.CardViewType
import com.didi.sdk.business.core.msg.api.config.ICardFactory
import com.didi.sdk.business.core.msg.api.model.UnReadMsgCountChangedMsg
import com.didi.sdk.foundation.msg_audio_player.SpiDepsApi
import com.peltelin.driver.app.DriverApplication
import com.peltelin.driver.message.holder.ImageHolder
import com.peltelin.driver.message.holder.ServiceNoticeHolder
import com.peltelin.driver.message.holder.SpeakerHolder
import com.peltelin.driver.message.holder.TextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class MessageTest {
    private val app = ApplicationProvider.getApplicationContext<DriverApplication>()
    private val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Sets every input the rule reads, then asks `MsgTTSInterceptorServiceProvider`. A non-serving
     * case clears the order to null.
     */
    private fun intercepted(inCall: Boolean, serving: Boolean, online: Boolean, ringer: Boolean, emergency: Boolean): Boolean {
        audio.mode = if (inCall) AudioManager.MODE_IN_CALL else AudioManager.MODE_NORMAL
        audio.ringerMode = if (ringer) AudioManager.RINGER_MODE_NORMAL else AudioManager.RINGER_MODE_SILENT
        ServingService.getInstance().orderHolder.order = if (serving) ServingService.Order("o", ServingState.STATE_DOING) else null
        CarStatusManager.getInstance().isOnline = online
        return MsgTTSInterceptorServiceProvider.isIntercepted(emergency)
    }

    // The app's message-center TTS rule: a call or serving (unless emergency) intercepts, offline too unless speech is allowed
    @Test
    fun ttsInterceptRule() {
        // During a call, even an emergency message is intercepted.
        assertEquals(true, intercepted(inCall = true, serving = false, online = true, ringer = true, emergency = true))
        assertEquals(true, intercepted(inCall = false, serving = true, online = true, ringer = true, emergency = false))
        // Serving alone intercepts, but an emergency message overrides that.
        assertEquals(false, intercepted(inCall = false, serving = true, online = true, ringer = true, emergency = true))
        // Offline with a silent ringer intercepts even an emergency message.
        assertEquals(true, intercepted(inCall = false, serving = true, online = false, ringer = false, emergency = true))
        // Offline with the ringer on passes, so the ringer is what allows speech while offline.
        assertEquals(false, intercepted(inCall = false, serving = false, online = false, ringer = true, emergency = false))
        // Online, idle and out of a call, a silent ringer alone does not intercept.
        assertEquals(false, intercepted(inCall = false, serving = false, online = true, ringer = false, emergency = false))
    }

    @Test
    fun spiDepsForwardsPlayAndCancel() {
        // Every media file reports a 1000 ms duration, so playback can start under Robolectric's
        // media player.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val events = mutableListOf<String>()
        val listener = object : TTServiceProvider.Listener {
            override fun onStart(taskId: Int) { events += "start:$taskId" }
            override fun onFinish(taskId: Int, success: Boolean) { events += "finish:$taskId:$success" }
        }
        val first = SpiDepsApi.playTtsFromDmc(byteArrayOf(1), 1, listener, "m1", null)
        val second = SpiDepsApi.playTtsFromTrip(byteArrayOf(2), 1, listener, "m2", null)
        // The second task is cancelled before it produces any event: it never reaches `onStart` or
        // `onFinish`.
        SpiDepsApi.cancelTtsTask(second)
        // Cancelling the running first task ends it with success false.
        SpiDepsApi.cancelTtsTask(first)
        assertEquals(listOf("start:$first", "finish:$first:false"), events)
    }

    // The app's message-center config builds a holder per CardViewType
    @Test
    fun cardFactoryHolderPerCardViewType() {
        val factory = app.msgCenterConfig.cardFactory!!
        val parent = FrameLayout(app)
        val callBack = object : ICardFactory.ViewHolderCallBack {
            override fun updateMsgCount(msgCount: UnReadMsgCountChangedMsg) = Unit
        }
        val holders = listOf(CardViewType.HOLDER_TYPE_TEXT, CardViewType.HOLDER_TYPE_BROADCAST,
            CardViewType.HOLDER_TYPE_SERVICE_NOTICE, CardViewType.HOLDER_TYPE_PIC)
            .map { factory.createCard(parent, it, callBack)!!.javaClass }
        assertEquals(listOf(TextHolder::class.java, SpeakerHolder::class.java, ServiceNoticeHolder::class.java, ImageHolder::class.java), holders)
        // Type id 9 matches no holder, so the factory gives null.
        assertNull(factory.createCard(parent, 9, callBack))
    }
}
