/*
 * Checks that SignAgreementBiz.requestSignAgreement POSTs to the sign-agreement path with the
 * given scene and doc id plus the common os parameter. It also checks that the callback receives
 * the server's parsed answer.
 */
package com.didi.sdk.foundation.net

import com.peltelin.driver.app.providerdelegate.api.SignAgreementBiz
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignAgreementTest : NetTestBase() {

    @Test
    fun signAgreementPostsSceneDocAndCommonParams() = runBlocking {
        body = MockResponse().setBody("""{"errno":0,"errmsg":"signed"}""")
        val callback = recorder<BaseNetResponse>()
        SignAgreementBiz.requestSignAgreement("face", "d1", callback)

        val request = request()
        // This is a POST, so params reads the form body rather than a query string.
        assertEquals("POST" to "/dSignAgreement/index", request.method to request.path)
        val params = request.params()
        assertEquals(listOf("face", "d1", "android"), listOf("scene", "doc_id", "os").map { params[it] })
        assertEquals("signed", (callback.await().value as BaseNetResponse).errmsg)
    }
}
