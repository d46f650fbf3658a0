/*
 * Int event codes for serving orders plus a source code; gaps between values rule out range
 * checks.
 */
package com.didi.sdk.business.api.serving.order;

public interface ServingEvent {

    int EVENT_SOURCE_CODE = 2011;
    int ORDER_CREATED = 1;
    int ORDER_PAID = 2;
    int ORDER_CHANGED = 4;
    int MESSAGE_RECEIVED = 5;
    int DRIVER_ARRIVED = 7;
    int PASSENGER_ON_BOARD = 8;
    int ROUTE_CHANGED = 11;
    int PASSENGER_CANCELED = 12;

}
