/*
 * Builds 32-character hex trace ids from an address, the current second, the process id and a
 * shared counter. Each call to generate packs these into 16 bytes and hex-encodes them, so ids
 * from one process differ by counter even within the same second.
 */
package com.sdk.poibase;

import com.peltelin.driver.util.IpBytesUtil;

import java.net.InetAddress;
import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicInteger;

public class TraceIdGenerator {
    /**
     * Starts at a random value. getAndIncrement wraps from Integer.MAX_VALUE to MIN_VALUE and
     * gives concurrent callers distinct numbers.
     */
    private static final AtomicInteger sequence = new AtomicInteger(new SecureRandom().nextInt());

    private TraceIdGenerator() {
    }

    // 16 bytes: address bytes, then seconds at [4..7], pid at [8..11], counter at [12..15]; returned as hex
    public static String generate(InetAddress address) {
        byte[] uuid = new byte[16];
        byte[] ip;
        if (address != null) {
            ip = IpBytesUtil.toBytes(address);
        } else {
            // With no address, four random bytes fill the address slot.
            ip = new byte[4];
            new SecureRandom().nextBytes(ip);
        }
        // Bytes past index 3 are overwritten by the steps below, so only the first four address
        // bytes survive.
        System.arraycopy(ip, 0, uuid, 0, ip.length);

        // Seconds are truncated to int, the mask keeps all 32 bits, and the shifts write them
        // big-endian, so 0x5F3E1A2B becomes 5f 3e 1a 2b.
        int timestamp = (int) (System.currentTimeMillis() / 1000) & 0xFFFFFFFF;
        uuid[4] = (byte) ((timestamp >> 24) & 0xFF);
        uuid[5] = (byte) ((timestamp >> 16) & 0xFF);
        uuid[6] = (byte) ((timestamp >> 8) & 0xFF);
        uuid[7] = (byte) ((timestamp) & 0xFF);

        int pid = android.os.Process.myPid();
        uuid[8] = (byte) ((pid >> 24) & 0xFF);
        uuid[9] = (byte) ((pid >> 16) & 0xFF);
        uuid[10] = (byte) ((pid >> 8) & 0xFF);
        uuid[11] = (byte) (pid & 0xFF);

        int counter = sequence.getAndIncrement();
        uuid[12] = (byte) ((counter >> 24) & 0xFF);
        uuid[13] = (byte) ((counter >> 16) & 0xFF);
        uuid[14] = (byte) ((counter >> 8) & 0xFF);
        uuid[15] = (byte) (counter & 0xFF);
        return toHex(uuid);
    }

    private static String toHex(byte[] bytes) {
        int len = bytes.length;
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) {
            // Masking with 0xFF makes negative bytes print as two digits, for example (byte)-1
            // gives ff, so the result is always 32 characters.
            sb.append(String.format("%02x", bytes[i] & 0xFF));
        }
        return sb.toString();
    }
}
