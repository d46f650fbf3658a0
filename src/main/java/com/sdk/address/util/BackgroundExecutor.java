/*
 * Runs tasks off the calling thread through two lazily created static pools. One has a single
 * worker, so tasks run one at a time in submission order; the other grows and reuses threads as
 * needed.
 */
package com.sdk.address.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundExecutor {

    private static volatile ExecutorService singleExecutor;

    private static volatile ExecutorService cachedExecutor;

    /**
     * The method is synchronized, so the check and the creation of the pool happen as one step. A
     * pool that is shut down or terminated is replaced rather than refusing the task.
     */
    public static synchronized void executeSerial(Runnable runnable) {
        if (singleExecutor == null || singleExecutor.isShutdown() || singleExecutor.isTerminated()) {
            singleExecutor = Executors.newFixedThreadPool(1, Executors.defaultThreadFactory());
        }
        singleExecutor.execute(runnable);
    }

    public static void executeCached(Runnable runnable) {
        if (cachedExecutor == null || cachedExecutor.isShutdown() || cachedExecutor.isTerminated()) {
            cachedExecutor = Executors.newCachedThreadPool(Executors.defaultThreadFactory());
        }
        cachedExecutor.execute(runnable);
    }
}
