/*
 * Offers a single background looper thread for ordered, optionally delayed work, two separate
 * cached thread pools, and a lazily created main-thread handler. The worker thread is started in
 * the static initializer before its handler is built on its looper, so worker posts made after
 * class loading have a live queue.
 */
package app.util2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtils {

    private static HandlerThread mThread = new HandlerThread("adsdk_thread");
    private static Handler mHandler;
    private static ExecutorService sFixedPool = Executors.newCachedThreadPool();
    private static ExecutorService sFixedPool2 = Executors.newCachedThreadPool();


    static {
        mThread.setPriority(Thread.NORM_PRIORITY);
        mThread.start();
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 8, 10,
                TimeUnit.SECONDS,new LinkedBlockingDeque<Runnable>());
        mHandler = new Handler(mThread.getLooper());
    }

    public static void postToWorker(Runnable runnable, long delay){
        // On the worker thread itself the runnable runs at once and the delay is ignored; for
        // example, a 500 ms post from worker code executes immediately.
        if (mThread.getThreadId() == android.os.Process.myTid()){
            runnable.run();
        }else{
            mHandler.postDelayed(runnable, delay);
        }
    }

    public static <T> Future<T> submit2(Callable<T> callable) {
        return sFixedPool.submit(callable);
    }

    public static void execute2(Runnable runnable) {
        sFixedPool.execute(runnable);
    }

    public static void executeBackground(Runnable runnable) {
        sFixedPool2.execute(runnable);
    }

    public static void removeFromWorker(final Runnable runnable) {
        // Removes only still-queued posts; runnables already run inline cannot be cancelled.
        mHandler.removeCallbacks(runnable);
    }

    public static void postToMain(Runnable runnable) {
        MainHandlerHolder.getMainHandler().post(runnable);
    }

    public static class MainHandlerHolder {
        /**
         * Created when the holder class is first used, on the main looper whatever thread makes
         * that call.
         */
        private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

        public static Handler getMainHandler() {
            return sMainHandler;
        }
    }

    public static void postImmediate(Runnable runnable) {
        postToWorker(runnable, 0);
    }
}
