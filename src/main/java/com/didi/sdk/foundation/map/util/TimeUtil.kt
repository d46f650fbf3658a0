/*
 * Formats a count of seconds as minutes plus leftover seconds through a localized app string
 * resource, clamping negative input to zero first.
 */
package com.didi.sdk.foundation.map.util

import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.foundation.map.R
import java.util.concurrent.TimeUnit

object TimeUtil {
    @JvmStatic
    fun changeTimeToStr(timeUnitSecond: Long): String {
        // Clamping keeps both numbers non-negative, with seconds always between 0 and 59.
        val secondLeft = if (timeUnitSecond >= 0L) timeUnitSecond else 0
        val minuteLeft = TimeUnit.SECONDS.toMinutes(secondLeft)
        // Example: 125 gives 2 minutes and 125 - 120 = 5 seconds, passed in that order.
        return String.format(
            ContextProviderService.getInstance().appContext.getString(R.string.common_txt_minute_second),
            minuteLeft, secondLeft - TimeUnit.MINUTES.toSeconds(minuteLeft)
        )
    }
}
