/*
 * Holds one way point of a trip: the place, its city, an int address type, whether the point has
 * been passed, whether it may be edited, and a source string, next to the static strings
 * SUG_SOURCE and REC_SOURCE. New points start not passed, editable and with an empty source.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

public class WayPointDataPair implements Serializable {
    private static final long serialVersionUID = 44383079964702234L;
    public boolean isHasPass = false;
    public boolean isEnableEdit = true;
    public RpcPoi rpcPoi;
    public static String SUG_SOURCE = "sug";
    public static String REC_SOURCE = "rec";
    public RpcCity rpcCity;
    public String sourceType = "";

    public int addressType;

    public WayPointDataPair() {

    }

    /**
     * This constructor leaves rpcCity null, sourceType empty and isEnableEdit true.
     */
    public WayPointDataPair(int addressType, boolean isHasPass, RpcPoi rpcPoi) {
        this.addressType = addressType;
        this.isHasPass = isHasPass;
        this.rpcPoi = rpcPoi;
    }

    @Override
    public String toString() {
        // Only addressType and the place are printed; a missing place shows as null.
        return "WayPointDataPair{" +
                "addressType=" + addressType +
                ", mRpcPoi=" + (rpcPoi == null ? "null" : rpcPoi) +
                '}';
    }
}
