/*
 * Checks that the bottom bar and navigation bar actions pass their own JSON object and the given
 * click callback to the component's update, and that execute does nothing without a component. The
 * component is a lambda that records each update as a json and callback pair.
 */
package com.didichuxing.ui.core.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.didichuxing.ui.core.UIComponent;

import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class ComponentActionTest {

    @Test
    public void actionsUpdateComponentWithTheirJson() {
        List<Object[]> updates = new ArrayList<>();
        UIComponent component = (json, callback) -> updates.add(new Object[]{json, callback});
        UIComponent.UIClickCallback callback = clickId -> { };
        JSONObject bottom = new JSONObject();
        JSONObject nav = new JSONObject();

        new BottomBarAction(bottom).execute(component, callback);
        new NavigationBarAction(nav).execute(component, null);
        new ComponentAction(null).execute(null, callback); // no component: nothing happens

        // Only the two actions that had a component produced updates, in call order.
        assertEquals(2, updates.size());
        assertSame(bottom, updates.get(0)[0]);
        assertSame(callback, updates.get(0)[1]);
        assertSame(nav, updates.get(1)[0]);
    }
}
