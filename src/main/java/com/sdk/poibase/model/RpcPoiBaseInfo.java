/*
 * Plain serializable POI fields. Unset lat and lng stay 0.0, and both being 0.0 is what
 * RpcPoi.isBaseInfoValid rejects as unset.
 */
package com.sdk.poibase.model;

import java.io.Serializable;
import java.util.ArrayList;

public class RpcPoiBaseInfo implements Serializable {
    public String poi_id;
    public String displayname;
    public String address;
    public double lat;
    public double lng;
    public ArrayList<PoiTag> poi_tag;

    public static class PoiTag implements Serializable {
        public String name;
    }
}
