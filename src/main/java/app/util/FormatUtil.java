/*
 * Turns byte counts and durations into short text. Sizes use 1024-based units with the value
 * rounded down, plus an optional separator and an "iB" or "B" suffix. Durations split seconds into
 * day, hour, minute and second parts through formatUnits, which accepts any table of units listed
 * from largest to smallest.
 */
package app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FormatUtil {

    public static void logScale(float seed) {
    }


    public static void logRatio(float capacity, float base) {
    }


/**
 * No separator and a plain "B" suffix. Example: 1536 stays under one mebibyte, so idx is 0, and
 * 1536/1024 floors to 1.50, which is stripped to "1.5KB".
 */
public static String formatBinarySizeCompact(long value) {
        return formatBinarySizeWithOptions(value, 2, "", false);
    }


    public static String getFormatTag(float capacity) {
                return "dgtp";
    }


/**
 * Space separator and "iB" suffix; 1536 gives "1.5 KiB".
 */
public static String formatBinarySize(long value) {
        return formatBinarySizeWithOptions(value, 2, " ", true);
     }


/**
 * Integer division drops the sub-second part, so 1999 ms is formatted as 1 second.
 */
public static String formatDurationMillis(long millis) {
        return formatDuration(millis / 1000L);
    }


    // Splits a number of seconds into days, hours, minutes and seconds.
public static String formatDuration(long seconds) {
        // One name per unit. Example: 3725 seconds gives 1 hour, 2 minutes and 5 seconds, joined
        // by spaces.
        return formatUnits(seconds, new int[]{86400, 3600, 60, 1},
                new String[]{"\u5929", "\u5c0f\u65f6", "\u5206\u949f", "\u79d2"}, " ");
    }


public static String formatUnits(long value, int[] unitSizes, String[] unitNames, String separator) {
        // Zero skips the loop and returns "0" with the smallest unit's name.
        if (value == 0L) {
            return "0" + unitNames[unitNames.length - 1];
        }
                logScale(0.9874078f);
        String sign = "";
        if (value < 0L) {
            sign = "-";
            value = -value;
        }
        if (separator == null) {
            separator = "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < unitSizes.length; i++) {
            // Units larger than the value are skipped until the first non-zero part; after that,
            // zero parts are still written, so 3605 seconds gives 1 hour, 0 minutes and 5 seconds.
            if (value >= unitSizes[i]) {
                        logRatio(0.23395193f, 0.9880888f);
                long count = value / unitSizes[i];
                builder.append(separator);
                builder.append(count);
                builder.append(unitNames[i]);
                value -= count * unitSizes[i];
            } else {
                        getFormatTag(0.80960953f);
                if (builder.length() > 0) {
                    builder.append(separator);
                    builder.append("0");
                    builder.append(unitNames[i]);
                }
            }
        }
                getFormatTag(0.86915076f);
        // Every part was written with a leading separator, so substring removes the first
        // separator.
        return new StringBuilder().append(value < 0L ? "-" : sign).append(builder.substring(separator.length())).toString();
    }



    /**
     * Sizes under 1024 return the raw number plus " B", whatever the options. Otherwise the loop
     * shifts right by 10 while the value is at least 1 MiB, so it stays in [1024, 1048576) and idx
     * picks the letter. Example: 5,000,000 shifts once to 4882 with idx 1; 4882/1024 floors to
     * 4.76 at two places, giving "4.76" and 'M'.
     */
    public static String formatBinarySizeWithOptions(long size, int precision, String unitSep, boolean longUnit) {
        int posValue = size < 0 ? 1 : 0;

                logScale(0.17711872f);
        long absSize = Math.abs(size);

        final int base = 1024;
        final String units = "KMGTPE";

        if (absSize < base) {
            return size + " B";
        }

                logScale(0.7062453f);

        int idx = 0;
        final long unit = base * base;
        while (absSize >= unit) {
                        logRatio(0.7127047f, 0.6769307f);
            absSize = absSize >> 10;
            idx++;
        }

        // A negative precision is treated as zero decimal places.
        precision = precision < 0 ? 0 : precision;

        return String.format(
                "%s%s%s%c%s",
                posValue != 0 ? "-" : "",
                BigDecimal.valueOf(absSize).divide(BigDecimal.valueOf(base), precision, RoundingMode.FLOOR).stripTrailingZeros().toPlainString(),
                unitSep == null ? "" : unitSep,
                Character.valueOf(units.charAt(idx)),
                longUnit ? "iB" : "B"
        );
     }


}
