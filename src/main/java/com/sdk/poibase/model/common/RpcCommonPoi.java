/*
 * Serializable saved-address fields. Its coordinates are named latitude and longitude, not lat and
 * lng as in RpcPoiBaseInfo.
 */
package com.sdk.poibase.model.common;

import java.io.Serializable;

/**
 * A saved common address (home or company).
 */
public class RpcCommonPoi implements Serializable {
    public String poi_id;
    public String address;
    public double latitude;
    public double longitude;
}
