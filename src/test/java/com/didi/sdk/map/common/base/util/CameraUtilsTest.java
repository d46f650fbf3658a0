/*
 * Checks the camera helpers against a Map. The move helpers must leave the camera at known zoom
 * levels. A delayed marker selection must fire only if, once its delay has passed, the camera
 * still sits on that POI. Selections are counted by a minimal SelectableMarkerPoi that keeps its
 * coordinates in an RpcPoi.
 */
package com.didi.sdk.map.common.base.util;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.didi.common.map.Map;
import com.didi.common.map.model.CameraUpdateFactory;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.map.common.base.model.HpCommonPoiMarker;
import com.didi.sdk.map.common.base.selection.Selectable;
import com.didi.sdk.map.common.base.widget.CommonPoiSelectMarkerView;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CameraUtilsTest {

    private final Map map = new Map();

    @Test
    public void movesAndAnimatesTheCamera() {
        // After the animated move the camera is at zoom 18.
        CameraUtils.moveCameraAnimated(map, new LatLng(30, 120), false, true);
        assertEquals(18f, map.getCameraPosition().zoom, 0f);
        // moveCamera changes only the target and keeps the earlier zoom of 18.
        CameraUtils.moveCamera(map, new LatLng(31, 121));
        assertEquals(31, map.getCameraPosition().target.latitude, 0);
        assertEquals(18f, map.getCameraPosition().zoom, 0f);
        // A zoom argument of 0 here ends at 15, while 12 on the next call is applied as given.
        CameraUtils.moveCameraToZoom(map, new LatLng(32, 122), true, 0);
        assertEquals(15f, map.getCameraPosition().zoom, 0f);
        CameraUtils.moveCameraToZoom(map, new LatLng(33, 123), false, 12);
        assertEquals(12f, map.getCameraPosition().zoom, 0f);
    }

    @Test
    public void delayedSelectOnlyWhenCameraStillSitsOnThePoi() {
        // The camera starts 0.000005 degrees north of the first POI, close enough to count as on
        // it, while the second POI is a full degree away.
        map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(30.000005, 120)));
        MarkerPoi onPoi = new MarkerPoi(30, 120);
        MarkerPoi away = new MarkerPoi(31, 121);
        CameraUtils.selectMarkerDelayed(map, marker(), onPoi, 100);
        CameraUtils.selectMarkerDelayed(map, marker(), away, 100);
        // Nothing is selected before the 100 ms delay has run on the main looper.
        assertEquals(0, onPoi.selected);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, onPoi.selected);
        // The POI away from the camera is never selected, even though its delay also ran.
        assertEquals(0, away.selected);
    }

    private static HpCommonPoiMarker marker() {
        return new HpCommonPoiMarker(new CommonPoiSelectMarkerView(RuntimeEnvironment.getApplication()));
    }

    /**
     * Counts performSelect calls; selection is always enabled, so only the camera check decides.
     */
    private static class MarkerPoi implements Selectable.SelectableMarkerPoi {
        final RpcPoi poi = new RpcPoi();
        int selected;

        MarkerPoi(double lat, double lng) {
            poi.base_info = new RpcPoiBaseInfo();
            poi.base_info.lat = lat;
            poi.base_info.lng = lng;
        }

        @Override
        public RpcPoi getRpcPoi() {
            return poi;
        }

        @Override
        public boolean isSelectEnabled() {
            return true;
        }

        @Override
        public void performSelect() {
            selected++;
        }
    }
}
