/*
 * Moves a map camera to a coordinate, either at once or with a 100 ms animation, optionally
 * setting a zoom level, and can select a POI marker after a delay. Each move method ignores a null
 * map or coordinate and stops any running camera animation first. The delayed selection checks
 * that the camera still sits on the POI before selecting it.
 */
package com.didi.sdk.map.common.base.util;

import com.didi.common.map.Map;
import com.didi.common.map.model.CameraUpdateFactory;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.log.LoggerFactory;
import com.didi.sdk.map.common.base.model.HpCommonPoiMarker;
import com.didi.sdk.map.common.base.selection.Selectable;
import com.didi.sdk.map.common.base.widget.CommonPoiSelectMarkerView;
import com.didi.sdk.util.UiThreadHandler;
import com.sdk.poibase.PoiBaseLog;

public class CameraUtils {

    private static final String TAG = "deoeehituyrhntrnrehtdgoelyyw";

    /**
     * Animates to latLng with a 100 ms move and keeps the current zoom.
     */
    public static void moveCamera(Map map, LatLng latLng) {
        moveCameraAnimated(map, latLng, true, false);
    }

    public static void moveCameraAnimated(Map map, LatLng latLng, boolean animated, boolean isZoom) {
        if (latLng == null || map == null) {
            return;
        }

        // Stops a running camera animation so it cannot keep moving the camera after this move.
        map.stopAnimation();

        if (!animated) {
            if (isZoom) {
                // Without animation, isZoom sets zoom 18 along with the target; otherwise the zoom
                // is left unchanged.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
            } else {
                map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            }
            return;
        }

        LoggerFactory.getLogger(TAG).info("animateCamera " + latLng);
        LatLng beforeCenter = map.getCameraPosition().target;
        LoggerFactory.getLogger(TAG).info("map center before moveCamera:" + beforeCenter);

        if (isZoom) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18), 100, null);
        } else {
            map.animateCamera(CameraUpdateFactory.newLatLng(latLng), 100, null);
        }

        // Read right after starting a 100 ms animation, so this center may still differ from
        // latLng.
        LatLng afterCenter = map.getCameraPosition().target;
        LoggerFactory.getLogger(TAG).info("map center after moveCamera:" + afterCenter);
    }

    /**
     * After delay ms on the UI thread, plays the marker's animation. When it ends, poi is selected
     * only if the camera center still matches poi's coordinate within 0.00001 degrees and poi
     * allows selection. A null poiMarker makes this a no-op, while map and poi must be non-null
     * when it runs.
     */
    public static void selectMarkerDelayed(final Map map, final HpCommonPoiMarker poiMarker, final Selectable.SelectableMarkerPoi poi, long delay) {
        UiThreadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (poiMarker != null) {
                    poiMarker.playAnimation(new CommonPoiSelectMarkerView.OnAnimationEndListener() {

                        @Override
                        public void onAnimationEnd() {
                            LatLng poiLatlng = new LatLng(poi.getRpcPoi().base_info.lat, poi.getRpcPoi().base_info.lng);
                            LatLng mapCenter = map.getCameraPosition().target;
                            // Skips selection if the camera moved away from the POI during the
                            // delay or the animation.
                            if (mapCenter == null || !GeoUtils.isExactSameLocation(poiLatlng, mapCenter)) {
                                return;
                            }

                            if (poi.isSelectEnabled()) {
                                poi.performSelect();
                            }
                        }
                    });
                }
            }
        }, delay);
    }

    public static void moveCameraToZoom(Map map, LatLng latLng, boolean animated, float zoom) {
        if (latLng == null || map == null) {
            return;
        }
        map.stopAnimation();
        // A zoom of zero or less falls back to a default that differs by mode: 18 when moving at
        // once, 15 when animating. For example, zoom 0 with animated true gives 15.
        if (!animated) {
            if (zoom > 0) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
            } else {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
            }
            return;
        }
        LatLng beforeCenter = map.getCameraPosition().target;
        if (zoom > 0) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom), 100, null);
        } else {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15), 100, null);
        }

        PoiBaseLog.log(TAG, "map center before moveCamera--target：" + beforeCenter + "--- latLng：" + latLng);
    }

    /**
     * Works like moveCameraAnimated without zoom, except it logs through PoiBaseLog and logs only
     * the center before the move.
     */
    public static void moveCameraTo(Map map, LatLng latLng, boolean isAnim) {
        if (latLng == null || map == null) {
            return;
        }

        map.stopAnimation();

        if (!isAnim) {
            map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            return;
        }

        LatLng beforeCenter = map.getCameraPosition().target;
        map.animateCamera(CameraUpdateFactory.newLatLng(latLng), 100, null);
        PoiBaseLog.log(TAG, "map center before moveCamera--target：" + beforeCenter + "--- latLng：" + latLng);
    }
}
