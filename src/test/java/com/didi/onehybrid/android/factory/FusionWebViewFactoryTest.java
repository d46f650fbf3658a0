/*
 * Tests that FusionWebViewFactory takes a web view from WebViewPool when one is there and
 * otherwise builds a new one. In both cases the view's MutableContextWrapper is pointed at the
 * caller's activity. The pooled view is built on the application context, so finding the activity
 * as its base context afterwards shows the factory swapped it.
 */
package com.didi.onehybrid.android.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;

import com.didi.onehybrid.android.core.FusionBaseWebView;
import com.didi.onehybrid.android.pool.WebViewPool;
import com.didi.onehybrid.api.core.IWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FusionWebViewFactoryTest {

    @Test
    public void pooledViewIsRepointedAtCallerContextElseNewOne() {
        Context app = RuntimeEnvironment.getApplication();
        Activity page = Robolectric.buildActivity(Activity.class).create().get();
        FusionBaseWebView pooled = new FusionBaseWebView(new MutableContextWrapper(app));
        WebViewPool.INSTANCE.release(pooled);

        IWebView hit = new FusionWebViewFactory().createWebView(page);
        assertSame(pooled, hit);
        assertSame(page, ((MutableContextWrapper) hit.getView().getContext()).getBaseContext());
        // Taking the view leaves the pool empty, so the second call has to build a fresh view.
        assertEquals(0, WebViewPool.INSTANCE.size());

        IWebView miss = new FusionWebViewFactory().createWebView(page);
        assertNotSame(pooled, miss);
        assertSame(page, ((MutableContextWrapper) miss.getView().getContext()).getBaseContext());
    }
}
