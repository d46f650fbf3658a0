/*
 * Exercises PoiSelectParam: its shallow clone, the start and end pair checks, and
 * buildRequestParams with and without a user-info callback. It also checks
 * WayPointDataPair.toString and ServerHostConfig host switching. The two request tests show that
 * caller_id goes out only when callerId is set, that token and is_search appear only once their
 * sources are set, and that an empty user id is left out. getUserId gives "" when no callback is
 * set.
 */
package com.sdk.poibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PoiSelectParamTest {

    /**
     * JUnit creates a new test instance for each test method, so each test starts with a fresh
     * param.
     */
    private final PoiSelectParam<Object, Object> param = new PoiSelectParam<>();

    @Test
    public void cloneSharesPairsAndPairsCheckTheirPoi() throws Exception {
        param.callerId = "home";
        param.startPoiAddressPair = new PoiSelectPointPair(poi("Station"));
        param.endPoiAddressPair = new PoiSelectPointPair(poi(null));
        // The clone is shallow: it holds the same pair objects, so a change made to a pair through
        // one param also shows through the other.
        PoiSelectParam copy = (PoiSelectParam) param.clone();
        assertNotSame(param, copy);
        assertEquals("home", copy.callerId);
        assertSame(param.startPoiAddressPair, copy.startPoiAddressPair);
        assertTrue(copy.hasStartPoiAddress());
        // A pair whose poi has coordinates (30, 120) but no display name counts as no end address.
        assertFalse(copy.hasEndPoiAddress());
        // A pair with a null poi prints "mRpcPoi=null" rather than throwing.
        assertTrue(new WayPointDataPair(2, true, null).toString().contains("mRpcPoi=null"));
        ServerHostConfig.useBackupHost();
        assertEquals("https://map-poi.backup.example", ServerHostConfig.baseUrl);
        // baseUrl changes with each switch; ending on the primary host leaves that host in place
        // for whatever runs next.
        ServerHostConfig.usePrimaryHost();
        assertEquals("https://poi-map.primary.example", ServerHostConfig.baseUrl);
    }

    @Test
    public void paramsWithoutUserCallback() {
        param.callerId = "home";
        Map<String, Object> params = param.buildRequestParams(RuntimeEnvironment.getApplication());
        assertEquals("home", params.get("caller_id"));
        assertEquals("en-US", params.get("lang"));
        // With no callback, neither token nor user_id is sent; is_search is absent because
        // isSearch was never set in this test.
        assertFalse(params.containsKey("token") || params.containsKey("user_id") || params.containsKey("is_search"));
        assertEquals("", param.getUserId());
    }

    @Test
    public void paramsWithUserCallback() {
        param.isSearch = 1;
        // The callback returns an empty user id and a token "tok"; the token is sent but the empty
        // user id is left out, and caller_id is absent because callerId stays unset here.
        param.getUserInfoCallback = new GetUserInfoCallback() {
            @Override
            public String getUserId() {
                return "";
            }

            @Override
            public String getToken() {
                return "tok";
            }
        };
        Map<String, Object> params = param.buildRequestParams(RuntimeEnvironment.getApplication());
        assertEquals("tok", params.get("token"));
        assertFalse(params.containsKey("user_id"));
        assertFalse(params.containsKey("caller_id"));
        assertEquals(1, params.get("is_search"));
    }

    /**
     * Every poi gets the same coordinates 30 and 120, so the has-address checks differ only by the
     * display name.
     */
    private static RpcPoi poi(String name) {
        RpcPoi poi = new RpcPoi();
        poi.base_info = new RpcPoiBaseInfo();
        poi.base_info.lat = 30;
        poi.base_info.lng = 120;
        poi.base_info.displayname = name;
        return poi;
    }
}
