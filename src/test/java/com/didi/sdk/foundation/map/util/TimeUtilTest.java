/*
 * Checks TimeUtil.changeTimeToStr after ContextProviderService is given the application, which has
 * to happen first. 125 seconds gives 2 and 5, and 3725 gives 62 and 5, so minutes are not wrapped
 * at the hour. -5 gives zeros.
 */
package com.didi.sdk.foundation.map.util;

import static org.junit.Assert.assertEquals;

import com.didi.sdk.business.api.ContextProviderService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TimeUtilTest {

    // Minutes and seconds within the hour; negative input counts as 0.
    @Test
    public void minuteSecondText() {
        ContextProviderService.getInstance().init(RuntimeEnvironment.getApplication());
        assertEquals("2分5秒", TimeUtil.changeTimeToStr(125));
        assertEquals("62分5秒", TimeUtil.changeTimeToStr(3725));
        assertEquals("0分0秒", TimeUtil.changeTimeToStr(-5));
    }
}
