/*
 * Compares coordinates and POIs, measures great-circle distance in metres on a sphere, and names
 * the coordinate system for a map vendor.
 */
package com.didi.sdk.map.common.base.util;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.sdk.poibase.model.RpcPoi;

/**
 * Methods pertaining to Geo.
 */
public class GeoUtils {
    /**
     * earthRadius and degToRad (π/180 rounded) turn degree input into metres in distanceBetween.
     */
    private static double earthRadius = 6370693.5; // m ,earth's radius
    private static double degToRad = 0.01745329252; // degree to rad

    /**
     * Whether two locations match within a small tolerance.
     */
    public static boolean isExactSameLocation(LatLng latLng1, LatLng latLng2) {
        return latLng1 != null &&
                latLng2 != null &&
                isCloseEnough(latLng1.latitude, latLng2.latitude) &&
                isCloseEnough(latLng1.longitude, latLng2.longitude);
    }

    /**
     * Requires exact double equality of both fields, which is stricter than isExactSameLocation's
     * 0.00001 tolerance; null on either side gives false.
     */
    public static boolean isNearSameLocation(LatLng latLng1, LatLng latLng2) {
        return latLng1 != null && latLng2 != null && latLng1.latitude == latLng2.latitude && latLng1.longitude == latLng2.longitude;
    }

    /**
     * Needs both POIs non-null with valid base info, then compares their coordinates with exact
     * equality.
     */
    public static boolean isSamePoi(RpcPoi poi1, RpcPoi poi2) {
        if (poi1 == null || !poi1.isBaseInfoValid()) {
            return false;
        } else if (poi2 == null || !poi2.isBaseInfoValid()) {
            return  false;
        }

        LatLng latLng1 = new LatLng(poi1.base_info.lat, poi1.base_info.lng);
        LatLng latLng2 = new LatLng(poi2.base_info.lat, poi2.base_info.lng);
        return isNearSameLocation(latLng1, latLng2);
    }

    private static boolean isCloseEnough(double value1, double value2) {
        return Math.abs(value1 - value2) <= 0.00001f;
    }

    /**
     * @return meter
     */
    public static double distanceBetween(double lng1, double lat1, double lng2, double lat2) {
        double arg;
        double angle;
        lat1 = degToRad * lat1;
        lat2 = degToRad * lat2;
        // Spherical law of cosines: arg is the cosine of the central angle. Rounding can push it
        // just past ±1, where acos would return NaN, hence the clamp.
        arg = Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2)
                * Math.cos(degToRad * lng1 - degToRad * lng2);
        if (arg > 1.0) {
            arg = 1.0;
        } else if (arg < -1.0) {
            arg = -1.0;
        }
        angle = Math.acos(arg);
        // The angle in radians times the radius gives metres; for example, points one degree of
        // latitude apart give about 111,190 m.
        return earthRadius * angle;
    }

    /**
     * 返回坐标系
     */
    public static String getCoordType(MapVendor vendor) {
        // Any vendor other than GOOGLE, including null, yields "gcj02".
        return vendor == MapVendor.GOOGLE ? "wgs84" : "gcj02";
    }
}
