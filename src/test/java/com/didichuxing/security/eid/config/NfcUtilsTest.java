/*
 * Checks NfcUtils against Robolectric's package manager and NFC adapter shadows. Support follows
 * the FEATURE_NFC system feature, and the enabled state follows the default adapter. Without the
 * feature, NFC is reported as both unsupported and disabled.
 */
package com.didichuxing.security.eid.config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NfcUtilsTest {

    @Test
    public void reportsSupportAndStateThroughNfcAdapter() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        assertTrue(NfcUtils.isNfcSupported(context));
        // Toggling the shadow adapter's enabled flag both ways shows that isNfcEnabled reads it on
        // every call.
        shadowOf(NfcAdapter.getDefaultAdapter(context)).setEnabled(true);
        assertTrue(NfcUtils.isNfcEnabled(context));
        shadowOf(NfcAdapter.getDefaultAdapter(context)).setEnabled(false);
        assertFalse(NfcUtils.isNfcEnabled(context));
    }

    @Test
    public void noNfcHardwareIsUnsupportedAndOff() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, false);
        assertFalse(NfcUtils.isNfcSupported(context));
        assertFalse(NfcUtils.isNfcEnabled(context));
    }
}
