/*
 * Keeps one application Context for the whole process, created by init and read through
 * getInstance, with both guarded by one shared lock. getInstance returns null until init has run,
 * and init ignores any later calls.
 */
package app.context;

import android.content.Context;

public class AppContextHolder {
    private static final Object LOCK = new Object();
    private Context appContext;
    private static AppContextHolder instance;

    /**
     * Stores the application context rather than the given one, so the holder does not keep a
     * particular activity alive.
     */
    public AppContextHolder(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public static AppContextHolder getInstance() {
        synchronized (LOCK) {
            return instance;
        }
    }

    public static void init(Context context) {
        synchronized (LOCK) {
            if(instance == null) {
                instance = new AppContextHolder(context);
            }
        }
    }

    public Context getContext() {
        return appContext;
    }

    public String getFilesPath() {
        // Returns an empty string instead of null when there is no context or files directory.
        if (appContext == null || appContext.getFilesDir() == null) {
            return "";
        }
        return appContext.getFilesDir().getAbsolutePath();
    }
}
