/*
 * Checks the device's default NFC adapter to tell whether NFC hardware exists and whether it is
 * switched on.
 */
package com.didichuxing.security.eid.config;

import android.content.Context;
import android.nfc.NfcAdapter;

public class NfcUtils {

    /**
     * 是否支持NFC
     */
    public static boolean isNfcSupported(Context context) {
        return NfcAdapter.getDefaultAdapter(context) != null;
    }

    /**
     * 是否开启了NFC
     */
    public static boolean isNfcEnabled(Context context) {
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(context);
        // Devices without NFC return no adapter, so report disabled instead of dereferencing null.
        if (null == nfcAdapter) {
            return false;
        }

        return nfcAdapter.isEnabled();
    }
}
