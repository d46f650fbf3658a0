/*
 * Checks how `DriverGreyStyleFlagRequest` turns the `/getIndexGrayStyle` answer into one of its
 * two callbacks. The test uses the queued responses and recorded requests from `NetTestBase`.
 */
package com.peltelin.driver.gray.net

import com.didi.sdk.foundation.net.NetTestBase
import com.didi.sdk.tools.widgets.graystyle.net.GreyStyleFlagRequest
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DriverGreyStyleFlagRequestTest : NetTestBase() {

    /**
     * Queues one answer, starts the request and waits up to 5 s for whichever callback fires.
     * `poll` gives null on timeout, so `!!` fails the test if neither callback arrives.
     */
    private fun ask(answer: MockResponse): String {
        queued.add(answer)
        // A blocking queue carries the result from the callback's thread to the test thread.
        val result = LinkedBlockingQueue<String>()
        DriverGreyStyleFlagRequest().request(object : GreyStyleFlagRequest.Callback {
            override fun onNoNeedApplyGreyStyle() { result.add("no need") }
            override fun onNeedApplyGreyStyle() { result.add("need") }
        })
        assertEquals("/getIndexGrayStyle", request().path)
        return result.poll(5, TimeUnit.SECONDS)!!
    }

    @Test
    fun enabledFlagNeedsNoGreyStyle() {
        // `isEnabled` true is the only case that means no grey style. Every case in the next test
        // asks for it.
        assertEquals("no need", ask(MockResponse().setBody("""{"errno":0,"data":{"isEnabled":true}}""")))
    }

    @Test
    fun disabledMissingDataOrErrorNeedGreyStyle() {
        assertEquals("need", ask(MockResponse().setBody("""{"errno":0,"data":{"isEnabled":false}}""")))
        assertEquals("need", ask(MockResponse().setBody("""{"errno":0}""")))
        // An HTTP 500 is treated the same as `isEnabled` false.
        assertEquals("need", ask(MockResponse().setResponseCode(500)))
    }
}
