/*
 * Starts the real `DriverApplication` under Robolectric and follows one run from end to end. The
 * run covers the registrations made at start, a push dispatched through the registry, and order
 * recovery when `MainActivity` comes to the foreground. It also covers home content drawn from a
 * home state and the grey style applied after a failed request. A class-wide `MockWebServer`
 * serves as the driver API: it records every request path and answers each with HTTP 500.
 * `RequestEnvService` is pointed at it before the application makes its first request.
 */
package com.peltelin.driver.app

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.didi.drn.trace.DRNTraceImpl
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.api.UpgradeRegistry
import com.didi.sdk.business.api.push.BusinessApi
import com.didi.sdk.business.api.serving.ServingService
import com.didi.sdk.business.api.serving.order.ServingState
import com.didi.sdk.business.core.home.api.HomeContainerApi
import com.didi.sdk.business.core.home.api.model.HomeStateModel
import com.didi.sdk.business.core.msg.api.MsgTTSInterceptorServiceProvider
import com.didi.sdk.business.core.sfc.home.view.fragment.SFCUnavailableFragment
import com.didichuxing.omega.sdk.Omega
import com.facebook.drn.trace.DRNTrace
import com.peltelin.driver.R
import com.peltelin.driver.app.third.upgrade.UpgradeInitHelper
import com.peltelin.driver.message.TTSInterceptor
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class DriverApplicationTest {

    companion object {
        /**
         * The dispatcher runs on the server's threads while the test reads this list, so a
         * copy-on-write list is used.
         */
        private val paths = CopyOnWriteArrayList<String>()
        private val server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    // A request without a path is recorded as an empty string, so the list never
                    // holds null.
                    paths.add(request.path ?: "")
                    return MockResponse().setResponseCode(500)
                }
            }
        }

        /** The driver API (grey style, city updates at start) goes to a local server. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Binds to the loopback address on port 0, which lets the system pick a free port.
            server.start(InetAddress.getByName("127.0.0.1"), 0)
            // `server.url("/")` ends with a slash. `trimEnd` drops it, leaving scheme, host and
            // port as the base URL.
            RequestEnvService.getInstance().setBaseUrl(server.url("/").toString().trimEnd('/'))
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.shutdown()
    }

    // The manifest's application starts with its helpers and registrations, then MainActivity
    // shows the home content fed by the home state.
    @Test
    fun appStartsAndMainActivityShowsHomeState() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is DriverApplication)
        // The static accessor must return the very instance Robolectric created.
        assertSame(app, DriverApplication.getApplication())
        assertTrue(DRNTrace.getInstance() is DRNTraceImpl)
        assertTrue(MsgTTSInterceptorServiceProvider.interceptor is TTSInterceptor)
        assertEquals(UpgradeInitHelper.API_HOST, UpgradeRegistry.instance().getConfig()!!.getHost())

        // A DMC push of type 0xF1F1D reaches ServingNoLocationDmcMsgReceiver, which tracks it.
        BusinessApi.diPushRegistry.dispatch(0xF1F1D, """{"oid":"o1","orderStatus":3}""")
        // `last` picks the newest matching event, so events tracked earlier in the run do not
        // matter.
        val event = Omega.getTrackedEvents().last { it.eventId == "hh_tech_serving_no_location_push_resp_ck" }
        assertEquals("o1", event.allAttrs["oid"])
        assertEquals(3, event.allAttrs["order_status"])

        // Coming to the foreground reaches BroadOrderRecovery: 1 s later the serving order is stored.
        ServingService.getInstance().orderHolder.order = ServingService.Order("o9", ServingState.STATE_DOING)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Advances the main looper's clock by the 1 s delay so the delayed recovery step runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(ServingService.getInstance().broadOrderStore.contains("o9"))

        HomeContainerApi.getInstance().setHomeState(HomeStateModel(HomeStateModel.Status("Closed today")))
        shadowOf(Looper.getMainLooper()).idle()
        // `single` fails unless exactly one `SFCUnavailableFragment` is attached.
        val content = activity.supportFragmentManager.fragments.single { it is SFCUnavailableFragment }.requireView()
        assertEquals("Closed today", content.findViewById<TextView>(R.id.message).text.toString())
        assertNotNull(content.findViewById<ImageView>(R.id.icon).drawable)

        // The grey style request went to the driver API; its failure greys the home page.
        val deadline = System.currentTimeMillis() + 2000
        while (activity.window.decorView.layerType == View.LAYER_TYPE_NONE && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(paths.any { "getIndexGrayStyle" in it })
        // A hardware layer on the decor view is how the greyed state shows up here.
        assertEquals(View.LAYER_TYPE_HARDWARE, activity.window.decorView.layerType)
    }
}
