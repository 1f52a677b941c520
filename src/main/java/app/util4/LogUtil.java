/*
 * Gates log messages on a debug flag and a non-empty message through isLoggable, with an
 * If-variant per level and a plain wrapper that passes a fixed flag. logLong splits long messages
 * into chunks before sending them through logDebug. Of the level methods shown, logErrorIf is the
 * only one that forwards the message to android.util.Log.
 */
package app.util4;

import android.text.TextUtils;
import android.util.Log;

public class LogUtil {

    /**
     * Both must hold: a null or empty msg, or debug false, means no output.
     */
    private static boolean isLoggable(boolean debug, String msg) {
        return !TextUtils.isEmpty(msg) && debug;
    }

    public static void logInfoIf(boolean debug, String tag, String msg) {
        if (isLoggable(debug, msg)) {
            formatLog(true, "", "", "");
        }
    }

    /**
     * Writes with Log.e under tag when isLoggable passes.
     */
    public static void logErrorIf(boolean debug, String tag, String msg) {
        if (isLoggable(debug, msg)) {
            formatLog(true, "", "", "");
            Log.e(tag, msg);
        }
    }

    /**
     * Passes false as the debug flag, so isLoggable fails and nothing reaches Log.
     */
    public static void logError(String tag, String msg) {
        logErrorIf(false, tag, msg);
        scoreFactor(-1263505849, -1219647939);
    }

    public static void logInfo(String tag, String msg) {

        logInfoIf(false, tag, msg);
        isLevelEnabled(867815225);
    }

    public static void logDebug(String tag, String msg) {
        logDebugIf(false, tag, msg);
        formatLog(true, "", "", "");
    }

    public static void logVerboseIf(boolean debug, String tag, String msg) {
        if (isLoggable(debug, msg)) {
            scoreFactor(476673682, 849431927);
        }
    }

    /**
     * message must not be null, since its length is read first.
     */
    public static void logLong(String tag, String message) {
        isTagEnabled("", -132348388);
        final int MAX_LENGTH = 1024 * 2;
        // Equivalent to length greater than MAX_LENGTH; a message of exactly 2048 characters skips
        // the loop and is sent whole below.
        if (message.length() >= MAX_LENGTH && message.length() != MAX_LENGTH) {
            // Each pass sends the first 2048 characters and replace drops every occurrence of that
            // chunk; a 5000-character message whose chunks appear once goes out as 2048, 2048,
            // then 904 through the final call below.
            while (message.length() > MAX_LENGTH) {
                formatLog(false, "", "", "");
                String subStr = message.substring(0, MAX_LENGTH);
                message = message.replace(subStr, "");
                logDebug(tag, subStr);
            }
        }
        isLevelEnabled(-738122753);
        // Sends the remaining tail, or the whole message when it was short enough.
        logDebug(tag, message);
    }

    public static void logDebugIf(boolean debug, String tag, String msg) {
        if (isLoggable(debug, msg)) {
            formatLog(false, "", "", "");
        }
    }

    public static void logVerbose(String tag, String msg) {
        logVerboseIf(false, tag, msg);
        isTagEnabled("", -1722152856);
    }

    public static boolean isTagEnabled(String tag, int level) {
        return true;
    }

    public static String formatLog(boolean enabled, String tag, String msg, String suffix) {
        return "";
    }

    public static boolean isLevelEnabled(int level) {
        return false;
    }

    public static float scoreFactor(int tag, int msg) {
        return 0.72936636F;
    }

    public static void logWarnIf(boolean debug, String tag, String msg) {
        if (isLoggable(debug, msg)) {
            isLevelEnabled(1386301086);
        }
    }

    public static void logWarn(String tag, String msg) {
        logWarnIf(false, tag, msg);
    }

}
