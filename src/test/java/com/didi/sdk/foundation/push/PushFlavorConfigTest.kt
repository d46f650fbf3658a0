/*
 * Exercises the push ticket upload that PushFlavorConfig starts when the push connection is kicked
 * off: a POST to the login path, retry rules chosen by errno, and a gate through the business
 * provider. setUp points PushLogger at the mock server and installs a provider whose enabled flag
 * each test can flip. upload queues the canned answers, starts the upload and pumps the main
 * looper until the callback reports ok or an error code.
 */
package com.didi.sdk.foundation.push

import android.os.Looper
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.foundation.net.NetTestBase
import com.didi.sdk.foundation.net.params
import com.didi.sdk.foundation.push.didi.connection.PushConnStateListener
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PushFlavorConfigTest : NetTestBase() {
    /**
     * The provider reads this on every isEnabled call, so a test can switch uploads off after
     * setUp.
     */
    private var enabled = true

    @Before
    fun setUp() {
        PushLogger.pushBaseUrl = server.url("/").toString()
        PushLogger.pushTicket = "tk"
        BusinessApi.instance.setProvider(object : BusinessApi.PushConfigProvider {
            override fun isEnabled() = enabled
            override fun extras(): Map<String, Any> = mapOf("a" to 1)
        })
    }

    private fun upload(vararg answers: String): String {
        // The token 500 queues an HTTP 500 failure; any other string becomes the errno of a JSON
        // body.
        answers.forEach { queued.add(if (it == "500") MockResponse().setResponseCode(500) else MockResponse().setBody("""{"errno":$it}""")) }
        val result = LinkedBlockingQueue<String>()
        PushFlavorConfig.addPushOnKickOffError(object : PushConnStateListener.Callback {
            override fun onSuccess() { result.add("ok") }
            override fun onError(code: Int) { result.add("error $code") }
        })
        // Each round runs pending main looper messages and then waits up to 20 ms for a result, so
        // 250 rounds allow roughly 5 s before the upload is declared lost.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            result.poll(20, TimeUnit.MILLISECONDS)?.let { return it }
        }
        throw AssertionError("no result")
    }

    @Test
    fun ticketUploadSucceedsOnErrnoZero() {
        assertEquals("ok", upload("0"))
        val request = request()
        assertEquals("POST /passport/login/v5/pushTicket", "${request.method} ${request.path}")
        // The q parameter holds JSON with the app id and the ticket set in setUp.
        assertEquals("""{"appid":"${PushLogger.appId()}","ticket":"tk"}""", request.params()["q"])
    }

    @Test
    fun internalErrorIsRetriedOnceOnly() {
        // Two 50000 answers fail after exactly two requests, so errno 50000 is retried once only;
        // when the retry succeeds the upload reports ok.
        assertEquals("error 50000", upload("50000", "50000"))
        assertEquals(2, apiCount.get())
        assertEquals("ok", upload("50000", "0"))
    }

    @Test
    fun otherErrnoAndTransportErrorsFail() {
        assertEquals("error 3", upload("3"))
        // An HTTP 500 maps to code -1, and errno 3 is not retried, which leaves two requests
        // across both uploads.
        assertEquals("error -1", upload("500"))
        assertEquals(2, apiCount.get())
    }

    @Test
    fun disabledProviderFailsWithoutRequest() {
        enabled = false
        // With the provider disabled, or removed entirely, the upload fails with -1 and sends no
        // request.
        assertEquals("error -1", upload())
        BusinessApi.instance.setProvider(null)
        assertEquals("error -1", upload())
        assertEquals(0, apiCount.get())
    }

    @Test
    fun uploadParamsTakeTheExtras() {
        // Extras win on matching keys, so a becomes 1, while keys the extras lack, such as b, are
        // kept.
        assertEquals(mapOf("a" to 1, "b" to 2), PushFlavorConfig.resolvePushIdUploadParams(mutableMapOf("a" to 0, "b" to 2)))
    }
}
