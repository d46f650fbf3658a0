/*
 * Checks that LogHelper, called with false as its last argument, sends debug lines to the LogApi
 * tag at info level as "tag message". Errors go out under their own tag at error level, carrying
 * the same throwable object.
 */
package com.didi.sdk.business.api

import android.util.Log
import com.didi.sdk.foundation.storage.log.LogHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LogRoutesTest {

    // Non-system logs go through LogApi: debug as one info line, errors with tag and throwable
    @Test
    fun logHelperRoutesToLogApi() {
        val failure = IllegalStateException("boom")
        LogHelper.logDebug("Storage", "saved", false)
        LogHelper.logError("Storage", "failed", failure, false)

        val info = ShadowLog.getLogsForTag("LogApi").single()
        assertEquals(Log.INFO, info.type)
        assertEquals("Storage saved", info.msg)
        // The error keeps the caller's tag instead of LogApi, which is why it is looked up under
        // Storage.
        val error = ShadowLog.getLogsForTag("Storage").single()
        assertEquals(Log.ERROR, error.type)
        assertSame(failure, error.throwable)
    }
}
