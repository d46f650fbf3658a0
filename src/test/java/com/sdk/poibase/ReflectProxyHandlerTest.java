/*
 * Wraps a lambda Counter in a JDK dynamic proxy that uses ReflectProxyHandler, and checks that a
 * call through the proxy returns what the target returns: next(2) gives 2 + 1 = 3.
 */
package com.sdk.poibase;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;

import org.junit.Test;

public class ReflectProxyHandlerTest {

    interface Counter {
        int next(int step);
    }

    @Test
    public void proxiedCallsReturnTheTargetsResult() {
        Counter counter = (Counter) Proxy.newProxyInstance(Counter.class.getClassLoader(),
                new Class<?>[]{Counter.class}, new ReflectProxyHandler((Counter) step -> step + 1));
        assertEquals(3, counter.next(2));
    }
}
