/*
 * Holds one process-wide int; volatile makes each set visible to reads on any thread.
 */
package com.sdk.address.util;

/**
 * The address component type the host opened the address pages with (0 until set).
 */
public class AddressUtil {

    private static volatile int addressComponentType;

    public static int getAddressComponentType() {
        return addressComponentType;
    }

    public static void setAddressComponentType(int type) {
        addressComponentType = type;
    }
}
