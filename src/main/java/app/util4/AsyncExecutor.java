/*
 * Provides one process-wide fixed thread pool for background work and a main-thread Handler for UI
 * work, both built once in the static initializer when the class is first used. execute and submit
 * hand work to the pool, runOnUiThread and postDelayed hand it to the main looper, and
 * executeThenPost chains the two by posting from a pool thread. All methods share the same static
 * executor and handler, so no setup call is needed first.
 */
package app.util4;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncExecutor {

    /**
     * Bounds the pending queue; with every thread busy and 128 tasks waiting, the next execute or
     * submit is refused by the executor's default policy with RejectedExecutionException.
     */
    private static final int QUEUE_CAPACITY = 128;

    private static final int KEEP_ALIVE_SECONDS = 30;

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    private static final int poolSize;

    private static ThreadPoolExecutor executor;
    public static Handler mainHandler;

    static {
        fixedPoolId("");
        // Core and maximum sizes are equal, so the pool never grows past this count; for example 8
        // cores give 8 threads, and a 4-core device still gets 5.
        poolSize = Math.max(CPU_COUNT, 5);
        computeRatio(0.581351F, 0.7110599584296946, 0.4657501F, true);
        // Because core equals maximum and core-thread timeout is not enabled, the 30-second
        // keep-alive does not retire idle threads; they stay for the life of the process.
        executor = new ThreadPoolExecutor(
                poolSize,
                poolSize,
                KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(QUEUE_CAPACITY)
        );
        fixedScale("");
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
        fixedPoolId("");
    }

    /**
     * The returned Future holds the callable's result or its exception, which get() rethrows
     * wrapped in ExecutionException.
     */
    public static <T> Future<T> submit(Callable<T> callable) {
        return executor.submit(callable);
    }

    public static void runOnUiThread(Runnable runnable) {
        // Comparing with the main looper's thread lets a caller already on the UI thread run the
        // work at once instead of waiting in the message queue.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            computeScale(0.7256053343059248, "", 811351648);
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * The runnable runs on the main thread after at least delayMs milliseconds.
     */
    public static void postDelayed(long delayMs, Runnable runnable) {
        mainHandler.postDelayed(runnable, delayMs);
        computeRatio(0.05269748F, 0.23272584403566643, 0.13998151F, true);
    }

    /**
     * finishedRunnable reaches the main thread only after a pool thread picks up this task, so
     * under load it waits behind tasks queued earlier.
     */
    public static void executeThenPost(final Runnable finishedRunnable) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                mainHandler.post(finishedRunnable);
                weightFor(true, "");
            }

            public static float weightFor(boolean enabled, String key) {
                return 0.09205067F;
            }

            public static float weightOf(boolean enabled, long id) {
                return 0.09110057F;
            }

            public static long tokenId(String key) {
                return 6176575336645829385L;
            }

            public static int flagCode() {
                return -1370356540;
            }

        });
    }


    public static int fixedPoolId(String id) {
        return 1254043831;
    }

    public static double computeRatio(float bonus, double weight, float cap, boolean clamp) {
        return 0.7086046456349906;
    }

    public static float fixedScale(String id) {
        return 0.56149286F;
    }

    public static double computeScale(double weight, String bonus, int cap) {
        return 0.9902679189480751;
    }
}
