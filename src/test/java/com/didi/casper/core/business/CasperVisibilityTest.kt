/*
 * Robolectric tests for how Casper card containers report display changes to one shared event
 * router. The first test loads a single card through ReloadAllCardsCoroutine, marks its scroll
 * bean as shown, and runs CardVisibilityUpdater twice to check that only the run that changes
 * something emits an event. The second test drives the V2 feed container and then the stream
 * container. Both feed the same events list, so its final assertion also includes the event from
 * the V2 step.
 */
package com.didi.casper.core.business

import android.widget.FrameLayout
import android.widget.TextView
import com.didi.casper.core.CACasperManager
import com.didi.casper.core.base.protocol.CasperDataProvider
import com.didi.casper.core.base.protocol.DisplayStateListener
import com.didi.casper.core.business.model.CACasperCardModel
import com.didi.casper.core.business.view.CAFeedCardWrapperView
import com.didi.casper.core.render.CardRenderer
import com.didi.casper.core.runOnMain
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CasperVisibilityTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<String>()
    /**
     * Every router event is flattened to "id event params", so assertions compare plain strings in
     * dispatch order.
     */
    private val router = CACasperCardEventRouter { card, event, params -> events += "${card.id} $event $params" }
    private val card = CACasperCardModel("t", "k", "1", "n", JSONObject("""{"a":1}"""))

    @Test
    fun feedContainerDispatchesOnlyChangedCards() {
        val container = CACasperFeedContainer(FrameLayout(ctx), CACasperManager(ctx, null, CardRenderer { c, _, _, _, _ -> TextView(c) }), router)
        container.cardAgent += card
        runOnMain { ReloadAllCardsCoroutine(container).invokeWithScope(this) }
        assertEquals(listOf(card), container.pages)
        container.findScrollCardBean("1")!!.isShow = true
        // Both passes use visible=false. The first flips the bean from shown to hidden and
        // dispatches. The second finds nothing changed, so events holds a single entry.
        repeat(2) { runOnMain { with(CardVisibilityUpdater(false, container)) { runInScope() } } }
        assertEquals(listOf("1 displayStatusDidChange {onDisplay=false}"), events)
        assertFalse(container.findScrollCardBean("1")!!.isShow)
    }

    @Test
    fun feedV2AndStreamDispatchDisplayChange() {
        val states = mutableListOf<Boolean>()
        val provider = object : CasperDataProvider, DisplayStateListener {
            override fun onDisplayStateChanged(show: Boolean) { states += show }
        }
        val wrapper = CAFeedCardWrapperView(ctx).apply { tag = "1"; show = true }
        val container = CACasperFeedContainerV2(FrameLayout(ctx).apply { addView(wrapper) }, provider, router)
        container.cards += card.apply { view = TextView(ctx) }
        runOnMain { DisplayStateChangeTask(false, container).invokeWithScope(this) }
        assertEquals(listOf(false), states)
        assertFalse(wrapper.show)

        // The stream container uses the same router, so its event is appended after the earlier V2
        // event rather than replacing it.
        runOnMain { DisplayStatusChangeCoroutine(CACasperStreamContainer(router), card, true, mapOf("onDisplay" to true)).invoke(this) }
        assertEquals(listOf("1 displayStatusDidChange {onDisplay=false}", "1 displayStatusDidChange {onDisplay=true}"), events)
    }
}
