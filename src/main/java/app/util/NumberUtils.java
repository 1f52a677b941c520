/*
 * Reads integer meta-data and formats counts in units of ten thousand. The division uses
 * BigDecimal with floor rounding. The wrappers feed three division methods, which differ in input
 * type and in whether trailing zeros are stripped.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.service.AdManager2;

public class NumberUtils {

    public static int getMetaIntFromApp(String key) {
        String v = ChannelUtils.getMetaData(AdManager2.getInstance().getApplication(), key).trim();
        // Returns -1 when the value is empty or has any non-digit, so "-5" and "1.5" both give -1.
        // A digit string beyond int range makes Integer.valueOf throw NumberFormatException.
        return TextUtils.isEmpty(v) || !TextUtils.isDigitsOnly(v) ? -1 : Integer.valueOf(v);
    }

    public static int getMetaInt(Context context, String key) {
        String v = ChannelUtils.getMetaData(context, key).trim();
        return TextUtils.isEmpty(v) || !TextUtils.isDigitsOnly(v) ? -1 : Integer.valueOf(v);
    }

    /**
     * 格式化万,保留2位小数
     */
    public static String formatWanDefault(int count) {
        return formatWanFixed(count, "");
    }

    /**
     * 格式化万,不带单位【万】
     *
     * @param count
     * @return
     */
    public static String formatWan(int count) {
        return formatWanWithSuffix(count, "");
    }

    public static String formatWanWithSuffix(int count, String suffix) {
        return formatWanStripped(count, 2, suffix);
    }

    public static String formatWanStripped(int count, int pointCount, String suffix) {
        // Examples: 12345 with 2 places gives 1.2345, floored to "1.23". 10000 gives 1.00,
        // stripped to "1". 100000 strips to 1E+1, and toPlainString prints it as "10".
        return BigDecimal.valueOf(count).divide(BigDecimal.valueOf(10000), pointCount, RoundingMode.FLOOR).stripTrailingZeros().toPlainString() + suffix;
    }

    public static String formatWanFixed(int count, String suffix) {
        return formatWanPrecise(count, 2, suffix);
    }

    public static String formatWanPrecise(int count, int pointCount, String suffix) {
        // Keeps a fixed number of places, so 10000 gives "1.00". Floor rounds toward negative
        // infinity, so -12345 gives "-1.24".
        return BigDecimal.valueOf(count).divide(BigDecimal.valueOf(10000), pointCount, RoundingMode.FLOOR).toPlainString() + suffix;
    }

    public static String formatDoubleWan(double count, int pointCount, String suffix) {
        // BigDecimal.valueOf(double) starts from Double.toString, so 0.1 is divided as exactly 0.1
        // and not as its binary expansion.
        return BigDecimal.valueOf(count).divide(BigDecimal.valueOf(10000), pointCount, RoundingMode.FLOOR).toPlainString() + suffix;
    }
}
