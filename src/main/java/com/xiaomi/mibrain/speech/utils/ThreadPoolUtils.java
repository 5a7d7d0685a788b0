package com.xiaomi.mibrain.speech.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolUtils {
    private static final ExecutorService IO_POOL = Executors.newFixedThreadPool(2);

    /**
     * Runs file and other I/O work off the caller's thread.
     */
    public static void executeOnFixedIOThreadPool(Runnable runnable) {
        IO_POOL.execute(runnable);
    }
}
