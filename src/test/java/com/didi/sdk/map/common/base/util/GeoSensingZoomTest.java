/*
 * Pins down the geometry helpers: great circle distance in metres, the coordinate system name for
 * each map vendor, zoom codes, location tolerance and equality checks, and a sensing range test
 * that converts pixels to dp by screen density. distanceBetween takes longitude first and then
 * latitude for each point.
 */
package com.didi.sdk.map.common.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class GeoSensingZoomTest {

    @Test
    public void distanceCoordTypeAndZoomCodes() {
        // One degree of latitude is about 111 190 m on a sphere, checked here to within 20 m.
        assertEquals(111190, GeoUtils.distanceBetween(120, 30, 120, 31), 20);
        assertEquals("wgs84", GeoUtils.getCoordType(MapVendor.GOOGLE));
        // A null vendor falls back to gcj02.
        assertEquals("gcj02", GeoUtils.getCoordType(null));
        assertEquals(85, ZoomLevels.getZoomForCode(ZoomLevels.zoomCode1));
        // An unknown code gives zoom 0.
        assertEquals(0, ZoomLevels.getZoomForCode(11));
    }

    @Test
    public void toleranceAndExactEquality() {
        LatLng a = new LatLng(30, 120);
        // Points 0.000009 degrees apart still count as the exact same location; points 0.00002
        // degrees apart do not.
        assertTrue(GeoUtils.isExactSameLocation(a, new LatLng(30.000009, 120)));
        assertFalse(GeoUtils.isExactSameLocation(a, new LatLng(30.00002, 120)));
        // The near check rejects a pair that the exact check accepts.
        assertFalse(GeoUtils.isNearSameLocation(a, new LatLng(30.000009, 120)));
        assertTrue(GeoUtils.isSamePoi(poi(30, 120), poi(30, 120)));
        assertFalse(GeoUtils.isSamePoi(poi(30, 120), poi(30.000009, 120)));
        // Two null POIs do not count as the same POI.
        assertFalse(GeoUtils.isSamePoi(null, null));
    }

    @Test
    public void identicalPointsAreZeroMetresApart() {
        // At latitude 50 the cosine sum rounds to just above 1, where acos alone gives NaN.
        assertEquals(0.0, GeoUtils.distanceBetween(116.4, 50, 116.4, 50), 0);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void sensingRangePerTypeInDp() {
        Context context = RuntimeEnvironment.getApplication();
        // 60 px at density 2 is 30 dp: beyond the departure range (20), within the destination one (40).
        assertFalse(SensingChecker.isWithinSensingRange(60, 0, context, SensingChecker.syncDepartureSensingType));
        assertTrue(SensingChecker.isWithinSensingRange(60, 0, context, SensingChecker.destinationSensingType));
        // An unrecognised sensing type accepts the same 30 dp.
        assertTrue(SensingChecker.isWithinSensingRange(60, 0, context, "other"));
        // A null context, or a negative offset, is treated as out of range.
        assertFalse(SensingChecker.isWithinSensingRange(10, 0, null, SensingChecker.destinationSensingType));
        assertFalse(SensingChecker.isWithinSensingRange(-1, 0, context, SensingChecker.destinationSensingType));
    }

    private static RpcPoi poi(double lat, double lng) {
        RpcPoi poi = new RpcPoi();
        poi.base_info = new RpcPoiBaseInfo();
        poi.base_info.lat = lat;
        poi.base_info.lng = lng;
        return poi;
    }
}
