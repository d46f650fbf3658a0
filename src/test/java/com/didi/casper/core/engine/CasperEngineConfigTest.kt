/*
 * Tests the CACasperSDKEngine registries and the configuration values it feeds to cache, API and
 * preview settings. Render engines are registered by name and class and created per protocol, so a
 * name registered for V2 gives nothing through the V1 lookup. CacheConfig reads its limits from a
 * config store that apolloStateUpdate fills with defaults. Its ignore flags apply only while the
 * application is marked debuggable. The last test checks that CasperConfig.build hands over the
 * very same host, extension map and HTTP delegate objects.
 */
package com.didi.casper.core.engine

import android.content.pm.ApplicationInfo
import com.didi.casper.core.activity.CACasperActivityNavigationHandlerProtocol
import com.didi.casper.core.activity.getCasperActivityNavigation
import com.didi.casper.core.business.CT_HOST
import com.didi.casper.core.business.FEEDS_PATH
import com.didi.casper.core.cache.CacheConfig
import com.didi.casper.core.render.CARenderEngineProtocol
import com.didi.casper.core.render.CARenderEngineProtocolV2
import com.didi.casper.core.util.CasperConfigStore
import com.lorretro.libdynamic.casper.init.CasperConfig
import com.lorretro.libdynamic.net.DynamicNet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Empty engine classes are enough, because the lookups are only checked for the type of the
 * instance they return.
 */
class TestEngine : CARenderEngineProtocol
class TestEngineV2 : CARenderEngineProtocolV2

@RunWith(RobolectricTestRunner::class)
class CasperEngineConfigTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun enginesAndHandlersRegisteredByNameAndProtocol() {
        CACasperSDKEngine.registerRenderEngine("hummer", TestEngine::class.java)
        CACasperSDKEngine.registerRenderEngineV2("hummerV2", TestEngineV2::class.java)
        assertTrue(CACasperSDKEngine.getRenderEngineInstance("hummer") is TestEngine)
        assertTrue(CACasperSDKEngine.getRenderEngineV2Instance("hummerV2") is TestEngineV2)
        // Names are scoped to their protocol: hummerV2 was registered only as V2, so the V1 lookup
        // returns null.
        assertNull(CACasperSDKEngine.getRenderEngineInstance("hummerV2"))
        assertNull(CACasperSDKEngine.getRenderEngineV2Instance("none"))

        val navigation = object : CACasperActivityNavigationHandlerProtocol {}
        CACasperSDKEngine.registerHandler(navigation, CACasperActivityNavigationHandlerProtocol::class.java)
        assertSame(navigation, getCasperActivityNavigation())
        // Registering an object that does not implement the protocol is expected to clear the
        // earlier handler rather than keep it.
        CACasperSDKEngine.registerHandler("not a navigation", CACasperActivityNavigationHandlerProtocol::class.java)
        assertNull(getCasperActivityNavigation())
    }

    @Test
    fun apolloDefaultsReadBackByCacheConfig() {
        CACasperSDKEngine.initSDKEnvironmentWithContext(app)
        // The stored 1 does not show up in either check. Before apolloStateUpdate the disk age is
        // one day (24*60*60*1000 ms). After it the defaults give 200 memory entries and 30 days.
        CasperConfigStore.put("casper_sdk_config_new", "cache_disk_age", 1)
        assertEquals(24L * 60 * 60 * 1000, CacheConfig("/cache").maxDiskAge)
        CACasperSDKEngine.apolloStateUpdate()
        val cache = CacheConfig("/cache")
        assertEquals(200, cache.maxMemoryCount)
        assertEquals(30L * 24 * 60 * 60 * 1000, cache.maxDiskAge)
        val api = CACasperSDKEngine.getCACasperConfig().getApiConfig()
        assertEquals(CT_HOST + FEEDS_PATH, api.getFeedsHost() + api.getFeedsPath())
        assertEquals(30_000L, CACasperSDKEngine.getCACasperConfig().getPreviewConfig().getIntervalMillis())
    }

    @Test
    fun ignoreFlagsOnlyHonouredInDebug() {
        CACasperSDKEngine.initSDKEnvironmentWithContext(app)
        val cache = CacheConfig("/cache")
        cache.ignoreCache = true
        // The flag is changed on the live ApplicationInfo, and the same CacheConfig object is read
        // again, so both getters flip without recreating it.
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        assertTrue(cache.ignoreCache)
        assertTrue(cache.ignoreViewCache)
        app.applicationInfo.flags = app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()
        assertFalse(cache.ignoreCache)
        assertFalse(cache.ignoreViewCache)
    }

    @Test
    fun casperConfigBuildCopiesValues() {
        val delegate = DynamicNet.CasperHttpDelegate()
        val extensions = mutableMapOf<String, Any?>("a" to 1)
        val built = CasperConfig("http://host", extensions, delegate).build()
        assertEquals("http://host", built.casperHost)
        assertSame(extensions, built.casperFeedExtensions)
        assertSame(delegate, built.casperHttpDelegate)
    }
}
