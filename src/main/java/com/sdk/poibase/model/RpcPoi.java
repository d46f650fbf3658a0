/*
 * Holds a returned POI's parts and checks whether its base info can be used.
 */
package com.sdk.poibase.model;

import java.io.Serializable;

/**
 * A POI as the POI server returns it.
 */
public class RpcPoi implements Serializable {
    public RpcPoiBaseInfo base_info;
    public RpcPoiExtendInfo extend_info;
    public String searchId;

    /**
     * Base info is present and its coordinates lie on the globe and are not the unset (0, 0).
     */
    public boolean isBaseInfoValid() {
        // NaN fails both bounds because every comparison with NaN is false. Only the exact pair
        // (0, 0) counts as unset, so (0, 12.5) passes.
        return base_info != null
                && Math.abs(base_info.lat) <= 90 && Math.abs(base_info.lng) <= 180
                && !(base_info.lat == 0 && base_info.lng == 0);
    }

    /**
     * Valid base info that also has a name to show.
     */
    public boolean isValid() {
        return isBaseInfoValid() && base_info.displayname != null && !base_info.displayname.isEmpty();
    }
}
