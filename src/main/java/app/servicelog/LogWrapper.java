/*
 * Sends log calls to ServiceVerifyLogger when the LogAdaptor class can be loaded, and otherwise
 * writes errors through android.util.Log while dropping info and warn messages. Availability is
 * probed once, in the private constructor of the singleton INSTANCE, and every method branches on
 * that flag.
 */
package app.servicelog;

import android.util.Log;

public class LogWrapper {
    public static final LogWrapper INSTANCE = new LogWrapper();
    /**
     * Fixed at construction; ServiceVerifyLogger is touched only when this is true, because that
     * class extends LogAdaptor.
     */
    private boolean adaptorAvailable;

    private LogWrapper() {
        try {
            // Loading by name probes for the class without a compile-time dependency;
            // ClassNotFoundException selects the fallback.
            Class.forName("com.huawei.appgallery.log.LogAdaptor");
            this.adaptorAvailable = true;
        } catch (ClassNotFoundException e) {
            this.adaptorAvailable = false;
        }
    }

    public void info(String tag, String message) {
        if (this.adaptorAvailable) {
            ServiceVerifyLogger.INSTANCE.i(tag, message);
        }
    }

    public void warn(String tag, String message) {
        if (this.adaptorAvailable) {
            ServiceVerifyLogger.INSTANCE.w(tag, message);
        }
    }

    public void error(String tag, String message) {
        if (this.adaptorAvailable) {
            ServiceVerifyLogger.INSTANCE.e(tag, message);
        } else {
            Log.e(tag, message);
        }
    }

    public void error(String tag, String message, Throwable throwable) {
        if (this.adaptorAvailable) {
            ServiceVerifyLogger.INSTANCE.e(tag, message, throwable);
        } else {
            Log.e(tag, message, throwable);
        }
    }
}
