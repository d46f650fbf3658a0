package com.sdk.poibase;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.concurrent.Callable;

import org.junit.Test;

public class ReflectProxyHandlerTest {

    interface Counter {
        int next(int step);
    }

    @Test
    public void proxiedCallsReturnTheTargetsResult() throws Exception {
        Counter counter = (Counter) Proxy.newProxyInstance(Counter.class.getClassLoader(),
                new Class<?>[]{Counter.class}, new ReflectProxyHandler((Counter) step -> step + 1));
        assertEquals(3, counter.next(2));
        Callable<?> callable = (Callable<?>) Proxy.newProxyInstance(Callable.class.getClassLoader(),
                new Class<?>[]{Callable.class}, new ReflectProxyHandler((Callable<String>) () -> "done"));
        assertEquals("done", callable.call());
    }
}
