// Stand-in for the DSS string codec (outside code): a reversible codec for stored strings (Base64 of the UTF-8 bytes).
package com.kuaidadi.dss.codec;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class StringCodec {

    public static String encode(String value) {
        return Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Nothing stored (null) decodes to null.
     */
    public static String decode(String value) {
        return value == null ? null : new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8);
    }
}
