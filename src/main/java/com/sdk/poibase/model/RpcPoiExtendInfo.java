/*
 * Serializable extra POI flags; the flag stays false unless it is set.
 */
package com.sdk.poibase.model;

import java.io.Serializable;

public class RpcPoiExtendInfo implements Serializable {
    /**
     * Whether picking this POI opens the drop-off confirm page.
     */
    public boolean enableEnterConfirmDropOffPage;
}
