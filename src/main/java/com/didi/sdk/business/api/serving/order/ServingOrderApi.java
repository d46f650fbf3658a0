/*
 * Read-only view of one serving order, queried for state flags, trip points and trip details. It
 * extends both the IM and the order-service order-info types and re-declares getOrderState and
 * getPayStatus, so one object can be handed to either side. getServingType is meant to yield one
 * of the TYPE_ constants declared here.
 */
package com.didi.sdk.business.api.serving.order;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.OrderServiceProvider;

import java.util.List;

public interface ServingOrderApi extends IMServiceProvider.IMOrderInfo,
        OrderServiceProvider.OrderInfo {
    /**
     * Zero equals Java's default int, so an int field left unset compares equal to TYPE_NONE.
     */
    int TYPE_NONE = 0;
    int TYPE_SERVING = 1;
    int TYPE_CHARTER = 2;

    boolean isAvailable();

    @Override
    int getOrderState();

    @Override
    int getPayStatus();

    int getServingType();

    String getDestinationName();

    boolean isSupported();

    boolean isConfirmed();

    boolean isWaiting();

    boolean isTripStarted();

    boolean isPassengerOnBoard();

    boolean isFinished();

    boolean isPaid();

    boolean isEnabled();

    boolean isCancelable();

    boolean isChangeable();

    boolean isCommentable();

    boolean isRouteChanged();

    boolean isSharing();

    boolean isRoundTrip();

    boolean isDriverArrived();

    boolean isVip();

    boolean isRefund();

    String getOrderDesc();

    MapServiceProvider.Poi getStartPoi();

    MapServiceProvider.Poi getEndPoi();

    String getTripId();

    int getCount();

    boolean isCharge();

    List<MapServiceProvider.Poi> getPoiList();

    boolean isReminder();
}
