/*
 * Checks `JsHandlerFactory`'s scene handlers and `DelegatingJsHandler` by reading what they post
 * on the default `EventBus`. `Recorder` subscribes to `Object`, so it receives every event type in
 * posting order. It is registered before each test and unregistered after, so events never carry
 * over between tests. Indexes into `recorder.events` therefore follow the posting order within one
 * test.
 */
package com.ralterix.dfbasesdk.webview.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralterix.dfbasesdk.event.SignAgreementEvent;
import com.ralterix.dfbasesdk.webview.JsMessage;
import com.ralterix.dfbasesdk.webview.WebFinishEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {

    public static class Recorder {
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void onEvent(Object event) {
            events.add(event);
        }
    }

    private final Recorder recorder = new Recorder();

    @Before
    public void register() {
        EventBus.getDefault().register(recorder);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(recorder);
    }

    @Test
    public void signSceneHandlerPostsAgreementThenFinish() throws Exception {
        JsHandler handler = JsHandlerFactory.create("scene_sign_face_agreement", null, 0, "https://h/p?va=0");
        assertTrue(handler.handle("signFaceAgreement", new JSONObject("{\"agree\":1}")));
        // One command gives three events in order: the `JsMessage`, the `SignAgreementEvent`, and
        // a `WebFinishEvent`.
        assertEquals(3, recorder.events.size());
        JsMessage message = (JsMessage) recorder.events.get(0);
        assertEquals("signFaceAgreement", message.getCommand());
        assertEquals(1, message.getParams().getInt("agree"));
        assertEquals(1, ((SignAgreementEvent) recorder.events.get(1)).agree);
        assertTrue(recorder.events.get(2) instanceof WebFinishEvent);
        // A command outside this scene returns false and posts nothing, which keeps the next event
        // at index 3.
        assertFalse(handler.handle("other", new JSONObject()));

        handler.release(); // no va=1: an argument-less agreement event
        // Release posts a fourth event, and its agree value is 0.
        assertEquals(0, ((SignAgreementEvent) recorder.events.get(3)).agree);
        // With va=1, release posts nothing, so the count stays at 4.
        JsHandlerFactory.create("scene_sign_face_agreement", null, 0, "https://h/p?va=1").release();
        assertEquals(4, recorder.events.size());
    }

    @Test
    public void appealSceneForwardsOrderAndPointType() throws Exception {
        // The order id and point type given at creation are added to the command's params next to
        // its own result.
        JsHandler handler = JsHandlerFactory.create("scene_appeal", "o-1", 7, null);
        assertTrue(handler.handle("appealResult", new JSONObject("{\"result\":2}")));
        JSONObject params = ((JsMessage) recorder.events.get(0)).getParams();
        assertEquals("o-1", params.getString("orderId"));
        assertEquals(7, params.getInt("pointType"));
        assertEquals(2, params.getInt("result"));
        assertTrue(recorder.events.get(1) instanceof WebFinishEvent);
        // The appeal handler does not accept the sign command.
        assertFalse(handler.handle("signFaceAgreement", new JSONObject()));
    }

    @Test
    public void unknownSceneAndDelegatingHandlerHandleNothing() {
        assertFalse(JsHandlerFactory.create("other", null, 0, null).handle("appealResult", new JSONObject()));
        // Without a delegate, a `DelegatingJsHandler` handles nothing.
        assertFalse(new DelegatingJsHandler().handle("signFaceAgreement", new JSONObject()));
    }

    @Test
    public void delegatingHandlerHandsCommandsToItsDelegate() throws Exception {
        DelegatingJsHandler handler = new DelegatingJsHandler();
        // After `setDelegate`, `handle` returns what the delegate returns.
        handler.setDelegate(new AppealJsHandler("o-1", 7));
        assertTrue(handler.handle("appealResult", new JSONObject("{\"result\":2}")));
    }

    @Test
    public void dispatchReachesCallbackOnlyOnceSet() {
        DelegatingJsHandler handler = new DelegatingJsHandler();
        JsMessage message = new JsMessage("x").build();
        handler.dispatch(message); // no callback yet: ignored
        List<JsMessage> received = new ArrayList<>();
        handler.setCallback(received::add);
        handler.dispatch(message);
        assertEquals(1, received.size());
        // The exact message object reaches the callback, not an equal copy.
        assertSame(message, received.get(0));
    }
}
