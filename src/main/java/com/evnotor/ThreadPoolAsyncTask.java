/*
 * Gives AsyncTask subclasses an executeOnPool method that runs them on one static thread pool
 * shared by every subclass and created on first use.
 */
package com.evnotor;

import android.os.AsyncTask;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ThreadPoolAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    public ThreadPoolAsyncTask() {
        super();
    }

    public void executeOnPool(Params... param) {
        if (sExecutor == null) {
            createExecutor();
        }
        // As with AsyncTask, each task instance can be executed only once.
        super.executeOnExecutor(sExecutor, param);
    }

    public final static int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private final static int CORE_POOL_SIZE = CPU_COUNT + 1;
    /**
     * With 4 processors the pool keeps 5 core threads and grows to 7 only after the 128-slot queue
     * fills; past that, submissions throw RejectedExecutionException.
     */
    private final static int MAXIMUM_POOL_SIZE = CPU_COUNT + 3;
    private static final BlockingQueue<Runnable> POOL_WORK_QUEUE = new LinkedBlockingQueue<Runnable>(128);
    /**
     * Public and settable from outside; executeOnPool only builds a pool when this is null.
     */
    public static Executor sExecutor = null;

    private static final ThreadFactory sThreadFactory = new ThreadFactory() {
        private final AtomicInteger threadCounter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "AlxAsyncTask #" + threadCounter.getAndIncrement());
        }
    };


    public static void createExecutor() {
        // Threads above the core count exit after 10 idle seconds.
        sExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, 10, TimeUnit.SECONDS, POOL_WORK_QUEUE, sThreadFactory);
    }

}
