/*
 * Holds one chosen point for place selection: the place (rpcPoi), its city, and int address and
 * source types. PoiSelectParam keeps one pair for the start and one for the end and asks
 * isRpcPoiValid whether the place is usable, which needs a non-null rpcPoi whose isValid is true.
 * clone and copyPair return a super.clone copy, or null when cloning fails.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

public class PoiSelectPointPair implements Serializable, Cloneable {
    private static final long serialVersionUID = -8924097149589702118L;

    public int addressType;
    public RpcPoi rpcPoi;

    public int sourceType;

    public RpcCity rpcCity;


    @Override
    public Object clone() throws CloneNotSupportedException {
        return copyPair();
    }

    public PoiSelectPointPair() {

    }

    public PoiSelectPointPair(RpcPoi rpcPoi) {
        this.rpcPoi = rpcPoi;
    }

    public boolean isRpcPoiValid() {
        return (rpcPoi != null && rpcPoi.isValid());
    }

    public PoiSelectPointPair copyPair() {
        PoiSelectPointPair copy = null;
        try {
            copy = (PoiSelectPointPair) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return copy;
    }

    @Override
    public String toString() {
        return "PoiSelectPointPair{" +
                "addressType=" + addressType +
                ", rpcPoi=" + rpcPoi +
                ", sourceType=" + sourceType +
                ", rpcCity=" + rpcCity +
                '}';
    }
}
