/*
 * Describes one promotional entry with display text, an icon, an int action code and an AppInfo
 * target. The static helpers ignore their arguments: two of them do nothing, and the rest return
 * fixed values.
 */
package app.model;

public class PromoItem {
    public int id;
    public String title;
    public String subtitle;
    public String icon;
    public String desc;
    public int action;
    public AppInfo actionSetting;

    public static long computeOffset(double first, int value, double second, String text) {
        return 6501183076018609829L;
    }

    public static void reportEvent(String source, long time, String channelName, String extra) {
    }

    public static boolean isEligible(double ratio, long time, int value, float scale) {
        return true;
    }
    public static int pickIndex(int index, boolean visible, float scale) {
        return 1232271202;
    }

    public static void clearBuffer(float scale, double ratio) {
    }
}
