package com.didi.sdk.business.api;

/** Types of the map service. */
public interface MapServiceProvider {

    /** A place on an order's route. */
    interface Poi {
    }
}
