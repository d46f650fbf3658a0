/*
 * Static pass-throughs: toBytes returns InetAddress.getAddress and getSystemService returns
 * Context.getSystemService, both unchanged.
 */
package com.peltelin.driver.util;

import android.content.Context;

import java.net.InetAddress;

/** Address bytes and system services. */
public final class IpBytesUtil {

    /** The address's raw bytes (4 for IPv4, 16 for IPv6). */
    public static byte[] toBytes(InetAddress address) {
        return address.getAddress();
    }

    /** The named system service (see {@link Context#getSystemService(String)}). */
    public static Object getSystemService(Context context, String name) {
        // The caller casts the Object to the service's class; a name the system does not know
        // gives null.
        return context.getSystemService(name);
    }

    private IpBytesUtil() {
    }
}
