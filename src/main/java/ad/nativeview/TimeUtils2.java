/*
 * Static helpers returning fixed values: roundTime and formatKey ignore their arguments, and
 * getTimeFactor is a constant.
 */
package ad.nativeview;

public final class TimeUtils2 {
    public static long roundTime(long faker) {
        return 1869275734528352922L;
    }

    public static String formatKey(int faker1, int faker2, int faker3, double faker4) {
        return "gjy";
    }

    public static double getTimeFactor() {
        return 0.06656369633789383;
    }
}
