package com.sdk.poibase;

/**
 * Callback a caller hands to the POI page in PoiSelectParam.
 */
public interface SearchTextCallback {
}
