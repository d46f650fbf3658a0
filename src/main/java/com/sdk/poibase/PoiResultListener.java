/*
 * Callback for a selected point of interest; shouldHandle defaults to false.
 */
package com.sdk.poibase;

import android.content.Context;

public interface PoiResultListener {

    void onPoiSelected(Context context, double lng, double lat, String poiName);

    default boolean shouldHandle() { return false; }
}
