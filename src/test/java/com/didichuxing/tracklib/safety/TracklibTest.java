/*
 * Covers three safety tracking helpers. DriverSession derives a driver id from the tracker context
 * and stores country and coordinate type per driver in encoded form. GatewayConfig keeps the
 * gateway URL, headers and app credentials, ignoring null or empty updates. BoundedQueue hands its
 * oldest entries to a listener once it is full. Fake tracker and environment contexts supply all
 * inputs.
 */
package com.didichuxing.tracklib.safety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.didichuxing.tracklib.AppSource;
import com.didichuxing.tracklib.Country;
import com.didichuxing.tracklib.GPSCoordinate;
import com.didichuxing.tracklib.IEnvContext;
import com.didichuxing.tracklib.ITrackerContext;
import com.didichuxing.tracklib.util.PreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TracklibTest {

    /**
     * Builds a tracker context from the few values the tests vary; token, data source and
     * coordinate type are fixed, and the secret is always null.
     */
    private static ITrackerContext driver(String id, int bizType, AppSource source, Country country, String key) {
        return new ITrackerContext() {
            public String getToken() { return "tk"; }
            public String getDriverId() { return id; }
            public int getBizType() { return bizType; }
            public int getDataSourceType() { return 1; }
            public Country getCountry() { return country; }
            public GPSCoordinate getGPSCoordinate() { return new GPSCoordinate("wgs84"); }
            public AppSource getAppSource() { return source; }
            public String getAppKey() { return key; }
            public String getAppSecret() { return null; }
        };
    }

    @Test
    public void sessionSavesEncodedValuesPerDriverAndCompares() {
        Context context = RuntimeEnvironment.getApplication();
        DriverSession session = new DriverSession();
        // With the hitchhiking source the id gains a C prefix; the second driver below, with no
        // source, keeps a bare id.
        session.update(driver("123", 259, AppSource.DIDI_HITCHHIKING, new Country("CN"), "k"));
        assertEquals("C123", session.getDriverId());
        assertFalse(session.isSameCountry(context)); // nothing stored yet
        session.save(context);
        // After save, the stored country and coordinate type match this context.
        assertTrue(session.isSameCountry(context));
        assertTrue(session.isSameCoordinate(context));
        // No stored value equals the plain country code or coordinate name, so both are kept only
        // in encoded form.
        for (Object stored : PreferencesHelper.getPreferences(context).getAll().values()) {
            assertFalse("CN".equals(stored) || "wgs84".equals(stored));
        }

        DriverSession other = new DriverSession();
        other.update(driver("456", 259, null, new Country("CN"), "k"));
        assertEquals("456", other.getDriverId());
        assertFalse(other.isSameCountry(context)); // stored per driver
        other.update(driver("456", 1, null, null, "k")); // null country keeps the old one
        assertEquals("CN", other.getCountry());
    }

    @Test
    public void gatewayConfigIgnoresNullAndEmptyValues() {
        Map<String, String> headers = new HashMap<>(Collections.singletonMap("h", "v"));
        // An empty URL leaves the default gateway URL in place.
        GatewayConfig.init(env("", headers));
        assertEquals(GatewayConfig.DEFAULT_GATEWAY_URL, GatewayConfig.getGatewayUrl());
        // A header added after init does not show up, so GatewayConfig holds its own copy of the
        // map.
        headers.put("later", "x");
        assertEquals(Collections.singletonMap("h", "v"), GatewayConfig.getKopHeaders());
        // A non-empty URL replaces the default exactly as given, trailing ? included.
        GatewayConfig.init(env("http://127.0.0.1/gw?", headers));
        assertEquals("http://127.0.0.1/gw?", GatewayConfig.getGatewayUrl());

        GatewayConfig.init(driver("1", 1, null, null, "key1"));
        // A null app key does not overwrite key1, and a null secret reads back as an empty string.
        GatewayConfig.init(driver("1", 1, null, null, null));
        assertEquals("key1", GatewayConfig.getAppKey());
        assertEquals("", GatewayConfig.getAppSecret());
    }

    private static IEnvContext env(String url, Map<String, String> headers) {
        return new IEnvContext() {
            public String getUrlKop() { return url; }
            public Map<String, String> getKopHeaders() { return headers; }
        };
    }

    @Test(timeout = 10000)
    public void boundedQueueEvictsOldestFirstToListener() {
        List<Integer> evicted = new ArrayList<>();
        // Capacity 3: each element pushed out by a full queue goes to the listener, oldest first.
        BoundedQueue<Integer> queue = new BoundedQueue<>(3, evicted::add);
        for (int i = 1; i <= 5; i++) queue.add(i);
        // Adding null changes nothing, with no eviction and no stored null.
        queue.add(null);
        assertEquals(List.of(1, 2), evicted);
        assertEquals(List.of(3, 4, 5), queue.drainAll());
        // drainAll empties the queue, so poll then returns null.
        assertNull(queue.poll());
        // A capacity that is not positive leaves the queue without a bound.
        BoundedQueue<Integer> open = new BoundedQueue<>(0, evicted::add);
        open.add(6);
        open.add(7);
        assertEquals(List.of(6, 7), open.snapshot());
        // Nothing was evicted from the unbounded queue, so the list still holds only 1 and 2.
        assertEquals(List.of(1, 2), evicted);
    }
}
