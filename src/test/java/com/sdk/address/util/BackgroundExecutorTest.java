/*
 * Checks BackgroundExecutor's serial and cached queues and the closeQuietly helper. Three serial
 * tasks each record their index along with the name of the thread that ran them, and one cached
 * task counts down the same latch. The test waits for all four and then expects indexes 0, 1 and 2
 * in that order, all on the thread of the first task. The second test closes a Closeable that
 * throws and checks that the exception is swallowed, the same object is returned and null gives
 * null.
 */
package com.sdk.address.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.tools.utils.CloseableUtilsKt;

import org.junit.Test;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class BackgroundExecutorTest {

    @Test
    public void serialTasksRunInOrderOnOneThreadAndCachedTasksRun() throws Exception {
        // Worker threads add to this list while the test thread reads it afterwards, so it needs a
        // thread-safe list.
        List<String> order = new CopyOnWriteArrayList<>();
        // Four counts cover three serial tasks and one cached task; await returns false after 5
        // seconds, so a stalled executor fails assertTrue instead of hanging the run.
        CountDownLatch done = new CountDownLatch(4);
        for (int i = 0; i < 3; i++) {
            // The lambda can capture only an effectively final copy of the loop index.
            int n = i;
            BackgroundExecutor.executeSerial(() -> {
                order.add(n + "@" + Thread.currentThread().getName());
                done.countDown();
            });
        }
        BackgroundExecutor.executeCached(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // The thread name is taken from the first entry, for example "0@worker" gives "worker",
        // and the other entries must name the same thread.
        String thread = order.get(0).split("@")[1];
        assertEquals(List.of("0@" + thread, "1@" + thread, "2@" + thread), order);
    }

    @Test
    public void closeQuietlySwallowsFailuresAndSkipsNull() {
        // A one-element array lets the lambda count calls, since it cannot reassign a captured
        // local.
        int[] closed = {0};
        Closeable failing = () -> {
            closed[0]++;
            throw new IOException("boom");
        };
        assertSame(failing, CloseableUtilsKt.closeQuietly(failing));
        assertEquals(1, closed[0]);
        assertNull(CloseableUtilsKt.closeQuietly(null));
    }
}
