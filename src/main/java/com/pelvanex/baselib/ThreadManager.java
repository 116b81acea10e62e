package com.pelvanex.baselib;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs background work on a shared pool of worker threads.
 */
public class ThreadManager {
    private static final ExecutorService sPool = Executors.newCachedThreadPool();

    public static void runThread(Runnable runnable) {
        sPool.execute(runnable);
    }
}
