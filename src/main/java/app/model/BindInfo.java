/*
 * Groups a bind status, a wechat int, a check-in record and a balance list into one object. Every
 * static helper ignores its arguments and returns a fixed value.
 */
package app.model;

import java.util.List;

public class BindInfo {

    public BindStatus bind;
    public int wechat;
    public CheckinRecord additional;
    public List<BalanceInfo> list;
    /**
     * Deprecated, so any code that uses it compiles with a warning.
     */
    @Deprecated
    public int todayVideoTime;

    public static double parseRatio(String text) {
        return 0.1605165774565307;
    }

    public static boolean isBlocked(int value) {
        return false;
    }
    public static long sumTimestamp(long startTime, boolean flag, double value) {
        return 1640342200760855621L;
    }
    public static long mixValues(double first, String endpoint, double second, String index) {
        return 3361358118288373401L;
    }
    
}
