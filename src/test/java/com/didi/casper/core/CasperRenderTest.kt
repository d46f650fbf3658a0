/*
 * Robolectric tests of card rendering through one CACasperManager whose renderer records every
 * card id it renders, so each test can check which cards reached it. They cover skipping cards
 * that cannot render, keeping existing views, building renderInfo, and the JSON parsers and
 * formatters.
 */
package com.didi.casper.core

import android.widget.TextView
import com.didi.casper.core.business.CACasperFeedResultPutter
import com.didi.casper.core.business.model.CACasperCardModel
import com.didi.casper.core.business.view.CAFeedCardWrapperView
import com.didi.casper.core.render.CardRenderer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class CasperRenderTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val rendered = mutableListOf<String?>()

    // Each card starts at 100 and takes its id as duration.
    private val manager = CACasperManager(ctx, null, CardRenderer { c, card, _, recordStart, updateMax ->
        if (card.id == "bad") throw IllegalStateException("render failed")
        rendered += card.id
        recordStart(card, 100L)
        updateMax(card, card.id!!.toLong())
        TextView(c)
    })

    /**
     * Key and name derive from id, so id "5" gives key "k5" and name "n5". cardId defaults to "t"
     * and content to {"a":1}.
     */
    private fun card(id: String?, cardId: String = "t", content: JSONObject? = JSONObject("""{"a":1}""")) =
        CACasperCardModel(cardId, "k$id", id, "n$id", content)

    @Test
    fun newCardsRenderOnlyValidCardsAndKeepOwnAndMaxDuration() {
        // noId has a null id and noContent has null content, so only five and three should reach
        // the renderer.
        val five = card("5"); val three = card("3"); val noId = card(null); val noContent = card("4", content = null)
        // The LongRef boxes are out-parameters the render step fills: start gets the recorded
        // start time and max gets the largest duration.
        val start = Ref.LongRef(); val max = Ref.LongRef(); val durations = mutableMapOf<CACasperCardModel, Long>()
        runOnMain {
            with(RenderCardsLambda(listOf(five, noId, three, noContent), "t", manager, start, max, durations)) { invoke() }
        }
        assertEquals(listOf("5", "3"), rendered)
        assertNull(noId.view)
        assertEquals(100L, start.element)
        // Each card keeps its own duration while max takes the larger one: 5 from five beats 3
        // from three.
        assertEquals(3L, durations[three])
        assertEquals(5L, max.element)
        // NewCardsBlock returns only the renderable cards, dropping noContent.
        assertEquals(listOf(five), runOnMain { NewCardsBlock(manager, listOf(five, noContent)).invoke(this) })
    }

    @Test
    fun renderFailureFailsTheBatch() {
        val error = assertThrows(IllegalStateException::class.java) {
            // The renderer's exception for "bad" escapes processNewCards with its own type and
            // message.
            runOnMain { manager.processNewCards(listOf(card("1"), card("bad"))) }
        }
        assertEquals("render failed", error.message)
    }

    @Test
    fun oldCardsKeepViewsAndCardsWithoutCardIdGetLocalView() {
        val kept = card("1").apply { view = TextView(ctx) }
        val local = card("2", cardId = "")
        val fresh = card("3")
        val keptView = kept.view
        // kept already has a view and local has an empty cardId, so neither reaches the renderer;
        // fresh is the only card rendered.
        runOnMain { OldCardsBlock(manager, listOf(kept, local, fresh)).invoke(this) }
        assertSame(keptView, kept.view)
        assertTrue(local.view is CAFeedCardWrapperView)
        assertEquals(listOf("3"), rendered)
    }

    @Test
    fun renderInfoBuiltOnceWithCasperContentFlattened() {
        val c = card("1", content = JSONObject("""{"a":1,"casper_content":{"b":2}}"""))
        val kept = card("2").apply { renderInfo = JSONObject("""{"old":true}""") }
        // The null entry is skipped without failing the task.
        runOnMain { RenderViewsByDatasTask(listOf(c, null, kept), CACasperManagerV2(ctx)).invoke(this) }
        // The keys inside casper_content are lifted one level and the casper_content key itself is
        // dropped. kept's existing renderInfo is left as it was.
        assertEquals("""{"a":1,"b":2}""", c.renderInfo.toString())
        assertEquals("""{"old":true}""", kept.renderInfo.toString())
    }

    @Test
    fun parsersAndFormatters() {
        val models = runOnMain {
            // The JSON keys card_id, card_key, id, name and content fill cardId, cardKey, id, name
            // and content.
            CardModelParser(JSONArray("""[{"card_id":"c","card_key":"k","id":"1","name":"n","content":{"x":1}}]""")).invoke(this)
        }
        with(models.single()) { assertEquals(listOf("c", "k", "1", "n", 1), listOf(cardId, cardKey, id, name, content!!.get("x"))) }
        assertEquals("k", CardKeyFunction(models.single()))
        assertEquals("null", CardNameFormatter.toName(null))
        // The description joins the card name with whether a view is set; the parsed card has no
        // view yet.
        assertEquals("n view is not null: false", ViewNullDescriber.describeView(models.single()))
        val results = mutableMapOf<String, JSONObject?>()
        CACasperFeedResultPutter(results).putJsonValue("arr", JSONArray())
        // A JSONArray value is stored as null, but its key is still recorded.
        assertTrue(results.containsKey("arr") && results["arr"] == null)
    }
}
