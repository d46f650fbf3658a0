/*
 * Shared support for network tests. A MockWebServer stands in for the driver API, Recorder
 * collects callback answers across threads, and params decodes what a request sent. NetTestBase
 * points RequestEnvService at the server before each test and puts the old base URL back
 * afterwards. Reverse-geo requests are answered with the fixed city and skipped by request(), so
 * tests see only API calls. A test that needs location data calls locate() before it makes any
 * requests.
 */
package com.didi.sdk.foundation.net

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.didi.sdk.business.api.LocationOptions
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.RequestEnvService
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URLDecoder
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/** What a callback got: the parsed value or the error, and the thread it ran on. */
class Answer(val value: Any?, val error: BaseNetResponse?, val thread: Thread)

/** A callback for T (the anonymous class keeps T for NetManager) that records its answers. */
inline fun <reified T> recorder(): Recorder<T> = object : Recorder<T>(), NetRequestCallback<T> {}

abstract class Recorder<T> : NetRequestCallback<T> {
    /**
     * A blocking queue, because callbacks may run on network threads while await polls from the
     * test thread.
     */
    val answers = LinkedBlockingQueue<Answer>()
    override fun onReceiveResponse(id: String?, value: T) { answers.add(Answer(value, null, Thread.currentThread())) }
    override fun onReceiveError(id: String?, response: BaseNetResponse?) { answers.add(Answer(null, response, Thread.currentThread())) }

    /** Waits for the next answer, running the main looper meanwhile. */
    fun await(): Answer {
        // 250 rounds of idling plus a 20 ms poll give roughly five seconds. Idling lets callbacks
        // posted to the main thread run.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            answers.poll(20, TimeUnit.MILLISECONDS)?.let { return it }
        }
        throw AssertionError("no answer")
    }
}

/** The request's params: its query for a GET, its form body otherwise. */
fun RecordedRequest.params(): Map<String, String> {
    // A GET uses its encoded query, or an empty string if there is none. Any other method reads
    // the body, which empties the buffer, so a second call finds nothing.
    val text = if (method == "GET") requestUrl!!.encodedQuery ?: "" else body.readUtf8()
    return text.split('&').filter { it.isNotEmpty() }.associate {
        // Splitting at the first '=' only keeps any '=' inside the value, so a=b=c gives a mapped
        // to b=c.
        val (key, value) = it.split('=', limit = 2)
        URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
    }
}

/**
 * A local driver API server: answers the reverse-geo path with [CITY], other paths with the
 * [queued] answers, then with [body].
 */
abstract class NetTestBase {
    val server = MockWebServer()
    /**
     * Served in order ahead of body, one for each API request.
     */
    val queued = LinkedBlockingQueue<MockResponse>()
    /** Requests other than reverse-geo ones. */
    val apiCount = AtomicInteger()
    /**
     * The default answer once queued is empty; tests may replace it before making requests.
     */
    var body = MockResponse().setBody("""{"errno":0,"errmsg":"ok"}""")
    val app = RuntimeEnvironment.getApplication()
    /**
     * Holds the base URL found at start so that stopServer can put it back.
     */
    private var previousUrl = ""

    @Before
    fun startServer() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Reverse-geo answers are not counted in apiCount and always carry city_id CITY,
                // which is what locate waits for.
                if (request.path!!.startsWith("/dGeoReverse")) return MockResponse().setBody("""{"errno":0,"data":{"city_id":$CITY}}""")
                apiCount.incrementAndGet()
                // poll returns null when the queue is empty, so body then answers every later
                // request.
                return queued.poll() ?: body
            }
        }
        server.start()
        previousUrl = RequestEnvService.getInstance().baseUrl
        RequestEnvService.getInstance().setBaseUrl(server.url("/").toString())
    }

    @After
    fun stopServer() {
        server.shutdown()
        RequestEnvService.getInstance().setBaseUrl(previousUrl)
    }

    /** Takes the next request that is not a reverse-geo one. */
    fun request(): RecordedRequest {
        while (true) {
            // Waits up to five seconds for each request. A reverse-geo request is dropped, and the
            // loop waits for the next one.
            val request = server.takeRequest(5, TimeUnit.SECONDS) ?: throw AssertionError("no request")
            if (!request.path!!.startsWith("/dGeoReverse")) return request
        }
    }

    /** Puts the driver at ([LAT], [LNG]) through Android's location manager; the city id comes from the server. */
    fun locate() {
        // The location permission is granted first so that the location service can receive the
        // simulated fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val geo = object : LocationOptions.Config.GeoProvider {
            override fun getPath() = "dGeoReverse/index"
            override fun getBaseUrl() = server.url("/").toString()
            override fun getIntervalMillis() = 60_000L
            override fun getRetryCount() = 0
            override fun isMockEnabled() = false
        }
        LocationService.getInstance().init(LocationOptions.Builder().setApp(app)
            .setConfig(object : LocationOptions.Config {
                override fun isServing() = false
                override fun isOnline() = true
                override fun getProvider() = geo
            }).build())
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = LAT; longitude = LNG; time = System.currentTimeMillis()
        })
        // Waits up to about five seconds for both cityId and lat to match. Each round idles the
        // main looper so the fix and the reverse-geo answer are delivered.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (LocationService.getInstance().cityId == CITY && LocationService.getInstance().lat == LAT) return
            Thread.sleep(20)
        }
        throw AssertionError("no city id")
    }

    companion object {
        const val CITY = 7
        const val LAT = 30.5
        const val LNG = 114.25
    }
}
