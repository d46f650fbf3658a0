/*
 * Checks the layout of the 32-hex-character trace id. It holds 8 hex digits of the IPv4 address, 8
 * of the epoch seconds, 8 of the process id and 8 of a counter that rises by one between calls. A
 * null address still gives 32 hex digits.
 */
package com.sdk.poibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;

@RunWith(RobolectricTestRunner.class)
public class TraceIdGeneratorTest {

    @Test
    public void hexOfAddressTimePidAndCounter() throws Exception {
        InetAddress address = InetAddress.getByAddress(new byte[]{10, 0, 0, 1});
        String first = TraceIdGenerator.generate(address);
        String second = TraceIdGenerator.generate(address);
        assertTrue(first.matches("[0-9a-f]{32}"));
        assertEquals("0a000001", first.substring(0, 8));
        // Allows 2 seconds between generating the id and reading the clock, in case a second
        // boundary passes.
        assertTrue(Math.abs(Long.parseLong(first.substring(8, 16), 16) - System.currentTimeMillis() / 1000) <= 2);
        assertEquals(String.format("%08x", android.os.Process.myPid()), first.substring(16, 24));
        // parseUnsignedInt accepts counter values whose top bit is set, which Integer.parseInt
        // would reject as out of range.
        assertEquals(Integer.parseUnsignedInt(first.substring(24), 16) + 1, Integer.parseUnsignedInt(second.substring(24), 16));
        assertTrue(TraceIdGenerator.generate(null).matches("[0-9a-f]{32}"));
    }
}
