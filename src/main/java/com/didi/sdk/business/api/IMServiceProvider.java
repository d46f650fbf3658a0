/*
 * Declares the one view of an order that IM conversations need: its state.
 */
package com.didi.sdk.business.api;

/** Types of the IM service. */
public interface IMServiceProvider {

    /** The order an IM conversation belongs to. */
    interface IMOrderInfo {
        int getOrderState();
    }
}
