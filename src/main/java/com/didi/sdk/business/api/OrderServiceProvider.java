/*
 * Declares the view of an order that other services read: its order state and payment status.
 */
package com.didi.sdk.business.api;

/** Types of the order service. */
public interface OrderServiceProvider {

    interface OrderInfo {
        int getOrderState();

        int getPayStatus();
    }
}
