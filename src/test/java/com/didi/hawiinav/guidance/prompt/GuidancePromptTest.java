/*
 * Tests small guidance value types: GuidancePrompt's toll text and equality, the NoParkEvent and
 * NavInfo builders, and NavMessage's string form. In the builder cases the builder is changed
 * after build(), to show that the built object keeps the values it had at build time. Equality is
 * checked over the primary and secondary prompt lists made by the prompt and item helpers.
 */
package com.didi.hawiinav.guidance.prompt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.didi.hawiinav.light.navinfo.NavInfo;
import com.didi.hawiinav.nopark.NoParkEvent;
import com.didi.map.outer.model.LatLng;
import com.didi.map.sdk.assistant.business.NavMessage;

import org.junit.Test;

import java.util.ArrayList;

public class GuidancePromptTest {

    @Test
    public void tollTextBuildersAndMessage() {
        GuidancePrompt prompt = new GuidancePrompt();
        prompt.setTollType(GuidancePrompt.TOLL_PARTIAL);
        assertEquals("部分路段收费", prompt.tollDescription);
        prompt.setTollType(7);
        // An unknown toll type such as 7 sets the description to an empty string instead of
        // leaving the earlier text.
        assertEquals("", prompt.tollDescription);

        LatLng pos = new LatLng(30, 120);
        NoParkEvent.Builder builder = new NoParkEvent.Builder().setState(NoParkEvent.STATE_SECOND).setStartPos(pos);
        NoParkEvent event = builder.build();
        builder.setState(NoParkEvent.STATE_THIRD);
        assertEquals(NoParkEvent.STATE_SECOND, event.getState());
        assertSame(pos, event.getStartPos());

        NavInfo.NavInfoBuilder infoBuilder = new NavInfo.NavInfoBuilder().setLevel(3);
        NavInfo info = infoBuilder.build();
        infoBuilder.setLevel(4);
        assertEquals(3, info.getLevel());

        assertEquals("(type:1, text:go, path:p, eventId:e, voiceType:0)", new NavMessage(1, "go", "p", "e").toString());
    }

    @Test
    public void equalsOnNullAndUnequalLists() {
        GuidancePrompt a = prompt("left");
        assertTrue(a.equals(prompt("left")));
        assertFalse(a.equals(null));
        assertFalse(a.equals(prompt("right")));
        GuidancePrompt longer = prompt("left");
        // The trailing null makes the two primary lists differ in size, which is enough to make
        // them unequal even though the shared first element matches.
        longer.primaryPrompts.add(null);
        assertFalse(a.equals(longer));
        GuidancePrompt noSecondary = prompt("left");
        // A null secondary list on one side still compares equal. Differing secondary items,
        // checked next, do not.
        noSecondary.secondaryPrompts = null;
        assertTrue(a.equals(noSecondary));
        GuidancePrompt otherSecondary = prompt("left");
        otherSecondary.secondaryPrompts.set(0, item("right"));
        assertFalse(a.equals(otherSecondary));
    }

    /**
     * Builds a prompt with one primary item of the given type and one secondary item of type exit,
     * so two calls with the same type compare equal.
     */
    private static GuidancePrompt prompt(String type) {
        GuidancePrompt prompt = new GuidancePrompt();
        prompt.primaryPrompts = new ArrayList<>();
        prompt.primaryPrompts.add(item(type));
        prompt.secondaryPrompts = new ArrayList<>();
        prompt.secondaryPrompts.add(item("exit"));
        return prompt;
    }

    private static PromptItem item(String type) {
        PromptItem item = new PromptItem();
        item.type = type;
        return item;
    }
}
