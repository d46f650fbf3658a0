/*
 * Tests the coverage helpers. CoverageCodec compresses and decompresses byte arrays and serializes
 * sets of class names with Java serialization. AbiCheckKt gates on SDK level and ABI, and its
 * permission check also follows the coverage ability switch and what that ability has recorded.
 */
package com.didi.tools.jvmti.compat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import com.didi.tools.jvmti.ability.AbilityCoverage;
import com.didi.tools.jvmti.libcoverage.util.CoverageCodec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class JvmtiTest {

    @Test
    public void coverageCodecRoundTrips() throws Exception {
        // 3000 repeats of an 8 byte pattern give 24 000 highly repetitive bytes, so compression
        // must shrink them.
        byte[] text = "a.B;c.D;".repeat(3000).getBytes(StandardCharsets.UTF_8);
        byte[] packed = CoverageCodec.compress(text);
        assertTrue(packed.length < text.length);
        assertArrayEquals(text, CoverageCodec.decompress(packed));

        HashSet<String> classes = new HashSet<>(Set.of("a.B", "c.D"));
        byte[] bytes = CoverageCodec.serialize(classes);
        // serialize writes a standard Java object stream that ObjectInputStream reads back as an
        // equal set.
        assertEquals(classes, new ObjectInputStream(new ByteArrayInputStream(bytes)).readObject());
        // serializeToBase64 encodes the same bytes, without line wrapping.
        assertArrayEquals(bytes, Base64.decode(CoverageCodec.serializeToBase64(classes), Base64.NO_WRAP));
    }

    @Test
    public void versionAndPermissionChecks() {
        Context context = RuntimeEnvironment.getApplication();
        String abi = AbiCheckKt.getSupportedAbis()[0];
        int sdk = Build.VERSION.SDK_INT;
        // The range sdk to sdk with a supported ABI passes; a range above the current level, or an
        // unknown ABI, fails.
        assertTrue(AbiCheckKt.versionCheck(sdk, sdk, abi));
        assertFalse(AbiCheckKt.versionCheck(sdk + 1, sdk + 5, abi));
        assertFalse(AbiCheckKt.versionCheck(sdk, sdk, "no-such-abi"));

        AbilityCoverage.Coverage coverage = AbilityCoverage.getCoverage();
        // With the coverage ability off, the permission check fails even though the version check
        // passes.
        coverage.setEnabled(false);
        assertFalse(AbiCheckKt.permissionCheck(sdk, sdk, abi, context));
        coverage.setEnabled(true);
        assertTrue(AbiCheckKt.permissionCheck(sdk, sdk, abi, context));
        // Once the app's own package has been recorded, the check fails again.
        coverage.record(context.getPackageName());
        assertFalse(AbiCheckKt.permissionCheck(sdk, sdk, abi, context));
    }
}
