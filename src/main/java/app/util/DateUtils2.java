package app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers: the end of today, the current time in a pattern, and a duration in words.
 */
public class DateUtils2 {

    /** The last millisecond of today (local time), in epoch milliseconds. */
    public static long getTodayEndTime() {
        Calendar calendar = Calendar.getInstance();
        // Only the time fields change, so the date stays today in the default time zone:
        // 23:59:59.999.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    /** The current local time in the given SimpleDateFormat pattern, e.g. "yyyy-MM-dd". */
    public static String formatNow(String pattern) {
        // A new formatter per call, since SimpleDateFormat is not thread-safe; an invalid pattern
        // throws IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /** A number of seconds as days, hours, minutes and seconds (FormatUtil.formatDuration). */
    public static String formatDuration(long seconds) {
        return FormatUtil.formatDuration(seconds);
    }
}
