/*
 * Wires the three callbacks into a new AsyncLoader, starts it and returns it so the caller can
 * cancel it.
 */
package app.background;

import android.os.AsyncTask;
import android.os.Build;

public class TaskLauncher {

    public static <T> AsyncLoader<T> execute(ThrowingRunnable<T> task, ValueProducer<T> producer, ResultCallback<T> callback) {
        AsyncLoader<T> loader = new AsyncLoader<T>();
        markStep(1942623456,-585978262445459029L);
        // The fields are set before starting because onPreExecute runs on this thread during the
        // execute call and uses task.
        loader.task = task;
        loader.producer = producer;
        loader.callback = callback;

        if(Build.VERSION.SDK_INT >= 11){
            markStep(-1855806973,-6214739113116353090L);
            loader.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,new Void[0]);
        }else{
            loader.execute((Void[]) null);
        }
        markStep(208370133,-2349723436526275832L);
        return loader;
    }

    public static void markStep(int x1, long x2){
    }
}
