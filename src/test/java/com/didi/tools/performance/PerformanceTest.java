/*
 * Checks the reporting facade against the analytics SDK's tracked event list, along with the
 * launch mode labels, the process name lookup and SpeedPreferences. Events are read back in the
 * order the facade reported them.
 */
package com.didi.tools.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.didi.tools.performance.util.ProcessUtil;
import com.didi.tools.performance.util.SpeedPreferences;
import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PerformanceTest {

    @Test
    public void facadeReportsReachTheAnalyticsSdk() {
        // Clearing first makes indexes 0 to 2 line up with the three reports below.
        Omega.clearTrackedEvents();
        ReportFacade.reportLaunch(Collections.singletonMap(ReportKeys.LAUNCH_MODE, (Object) 1));
        // reportCost uses the name as the event id and stores the cost under TOTAL_COST.
        ReportFacade.reportCost("cold_start", 420L);
        ReportFacade.reportPage(Collections.singletonMap(ReportKeys.NAME, (Object) "home"));
        List<Event> events = Omega.getTrackedEvents();
        // Launch reports go out under TECH_DAGGER_LAUNCH, with the given attributes carried onto
        // the event.
        assertEquals(ReportKeys.TECH_DAGGER_LAUNCH, events.get(0).getEventId());
        assertEquals(1, events.get(0).getAllAttrs().get(ReportKeys.LAUNCH_MODE));
        assertEquals("cold_start", events.get(1).getEventId());
        assertEquals(420L, events.get(1).getAllAttrs().get(ReportKeys.TOTAL_COST));
        assertEquals(ReportKeys.TECH_DAGGER_PAGE, events.get(2).getEventId());
    }

    @Test
    public void launchModeNamesAndProcessName() {
        assertEquals("launch启动", ReportKeys.launchModeName(ReportKeys.LAUNCH_MODE_LAUNCH));
        assertEquals("自启动", ReportKeys.launchModeName(ReportKeys.LAUNCH_MODE_SELF));
        // An unknown mode gives an empty label.
        assertEquals("", ReportKeys.launchModeName(0));
        Context context = RuntimeEnvironment.getApplication();
        // In the test process, the process name equals the package name.
        assertEquals(context.getPackageName(), ProcessUtil.getProcessName(context));
    }

    @Test
    public void emptyStringRemovesStoredKey() {
        SpeedPreferences prefs = SpeedPreferences.getInstance(RuntimeEnvironment.getApplication());
        prefs.putString(SpeedPreferences.KEY_NET_CONFIG, "{}");
        assertEquals("{}", prefs.getString(SpeedPreferences.KEY_NET_CONFIG, null));
        // Putting an empty string removes the key instead of storing it.
        prefs.putString(SpeedPreferences.KEY_NET_CONFIG, "");
        assertFalse(prefs.contains(SpeedPreferences.KEY_NET_CONFIG));
        prefs.putBoolean(SpeedPreferences.KEY_LAUNCH_SPEED_ENABLE, true);
        assertTrue(prefs.getBoolean(SpeedPreferences.KEY_LAUNCH_SPEED_ENABLE, false));
    }
}
