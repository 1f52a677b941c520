/*
 * Static logging front end that forwards tagged messages to LogBackend, with one method per level,
 * each gated by its own enable flag. Every tag gets tagPrefix in front of it. The prefix starts as
 * BASE_TAG and can be replaced through setTagPrefix. The static block turns on error, info,
 * verbose and warn output by default. Debug output depends on a system property read through
 * PropertyReader.
 */
package app.resources;

import android.text.TextUtils;

import app.logging.LogBackend;

public class Logger {

    public static final String BASE_TAG = "LIB-";
    /**
     * The flags are public and mutable, so any caller can switch a level on or off at run time;
     * each log method reads its flag on every call.
     */
    public static boolean errorEnabled;
    public static boolean infoEnabled;
    public static boolean verboseEnabled;
    public static boolean debugEnabled;
    public static boolean warnEnabled;
    /**
     * Prepended to every tag; with the default prefix, a tag "Ad" reaches the backend as "LIB-Ad".
     */
    public static String tagPrefix;

    public static void logVerbose(final String tag, final String text) {
        if (verboseEnabled) {
            LogBackend.verbose(tagPrefix + tag, text);
        }
    }

    public static void logDebug(final String tag, final String text) {
        if (debugEnabled) {
            LogBackend.debug(tagPrefix + tag, text);
        }
    }

    public static void logInfo(final String tag, final String text) {
        if (infoEnabled) {
            LogBackend.info(tagPrefix + tag, text);
        }
    }

    public static void logWarning(final String tag, final String text) {
        if (warnEnabled) {
            LogBackend.warning(tagPrefix + tag, text);
        }
    }

    /**
     * Passes both the message and the Throwable, so the backend also receives the exception with
     * its stack trace.
     */
    public static void logError(final String tag, final String error, final Throwable throwable) {
        if (errorEnabled) {
            LogBackend.error(tagPrefix + tag, error, throwable);
        }
    }

    /**
     * Unlike logWarning, this method is gated by errorEnabled rather than warnEnabled, and it
     * calls LogBackend.warn instead of LogBackend.warning.
     */
    public static void logWarn(final String tag, final String warn) {
        if (errorEnabled) {
            LogBackend.warn(tagPrefix + tag, warn);
        }
    }


    /**
     * The Error variants from here on match the plain level methods but also carry a Throwable.
     * Each one is gated by the flag of its own level.
     */
    public static void logVerboseError(final String tag, final String error, final Throwable throwable) {
        if (verboseEnabled) {
            LogBackend.verboseError(tagPrefix + tag, error, throwable);
        }
    }

    public static void logDebugError(final String tag, final String error, final Throwable throwable) {
        if (debugEnabled) {
            LogBackend.debugError(tagPrefix + tag, error, throwable);
        }
    }

    public static void logInfoError(final String tag, final String error, final Throwable throwable) {
        if (infoEnabled) {
            LogBackend.infoError(tagPrefix + tag, error, throwable);
        }
    }

    public static void logWarnError(final String tag, final String error, final Throwable throwable) {
        if (warnEnabled) {
            LogBackend.warnError(tagPrefix + tag, error, throwable);
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so such a prefix is ignored and the previous
     * one kept; this method never sets tagPrefix to null or empty.
     */
    public static void setTagPrefix(final String pre) {
        if (!TextUtils.isEmpty(pre)) {
            tagPrefix = pre;
        }
    }

    static {
        // Runs once when the class is first initialised, before any log method can read the flags
        // or the prefix.
        errorEnabled = true;
        infoEnabled = true;
        verboseEnabled = true;
        // debug output is only on when the system property is set to "yes"
        debugEnabled = PropertyReader.get("persist.sys.log.ctrl", "no").equals("yes");
        warnEnabled = true;
        tagPrefix = BASE_TAG;
    }

}
