/*
 * ratioOf and labelOf return fixed values whatever their arguments, and record has an empty body,
 * so calling it has no effect.
 */
package app.ads;

public final class LabelUtil {

    public static double ratioOf(double score, double min, long code) {
        return 0.0660955554541941;
    }

    public static String labelOf(float val, int type) {
        return "jytbmxgqaj";
    }

    public static void record(int code, float score, String name, String desc) {
    }
}
